/*
 * Builds a tab of call offers with thirteen rows, each having a detail button and a subscribe
 * button wired in onCreateView. Rows 2 to 13 pass a code string to OpenDetail, which starts the
 * detail activity with that code as a boolean extra; the first row's detail button instead shows a
 * charges note and opens a web page. Subscribe buttons 2 to 13 show "Processing" and hand a short
 * code to subScribed, which dials it through ACTION_CALL once CALL_PHONE is granted. The first
 * subscribe button opens the detail screen instead of dialing, and the shared hash field ends
 * every dialed code.
 */
package com.it.nyen.simpackages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class FragmentTelenorTabCall extends Fragment {
    /**
     * Holds "%23", the percent-encoded form of "#". A raw "#" in a tel URI would be parsed as the
     * start of a URI fragment and cut off the dialed string, so subScribed appends this encoded
     * form instead.
     */
    public String hash=Uri.encode("#");

    public FragmentTelenorTabCall() {
        // Required empty public constructor
    }

    /**
     * Inflates with attachToRoot false because the host container adds the returned view itself.
     * Every findViewById below must find its id in this layout; a null result would make the
     * following setOnClickListener call throw NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_fragment_telenor_tab_call, container, false);
        //TelenorPackage 01
        Button Pkg1detail = view.findViewById(R.id.telenorcallpkg1detail);
        Pkg1detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // getActivity() is only non-null while the fragment is attached, which holds while
                // its buttons can be clicked.
                Toast toast=Toast.makeText(getActivity(), "Note: Charges may Apply.", Toast.LENGTH_LONG);
                toast.show();
                // Only this row leaves the app. ACTION_VIEW with an https URI goes to whichever
                // app handles web links, and startActivity throws ActivityNotFoundException if
                // none is installed.
                Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.telenor.com.pk/catalog/product/activatelogin/id/1812/"));
            startActivity(i);
            }
        });

        Button Pkg2detail = view.findViewById(R.id.telenorcallpkg2detail);
        Pkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code string becomes the extra key in OpenDetail, so it must match, character
                // for character, the key read on the detail side; rows use the pattern
                // telenorcallNN with a two-digit number.
                OpenDetail("telenorcall02");
            }
        });

        Button Pkg3detail = view.findViewById(R.id.telenorcallpkg3detail);
        Pkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall03");
            }
        });

        Button Pkg4detail = view.findViewById(R.id.telenorcallpkg4detail);
        Pkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall04");
            }
        });

        Button Pkg5detail = view.findViewById(R.id.telenorcallpkg5detail);
        Pkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall05");
            }
        });

        Button Pkg6detail = view.findViewById(R.id.telenorcallpkg6detail);
        Pkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall06");
            }
        });

        Button Pkg7detail = view.findViewById(R.id.telenorcallpkg7detail);
        Pkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall07");
            }
        });

        Button Pkg8detail = view.findViewById(R.id.telenorcallpkg8detail);
        Pkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall08");
            }
        });

        Button Pkg9detail = view.findViewById(R.id.telenorcallpkg9detail);
        Pkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall09");
            }
        });

        Button Pkg10detail = view.findViewById(R.id.telenorcallpkg10detail);
        Pkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall10");
            }
        });

        Button Pkg11detail = view.findViewById(R.id.telenorcallpkg11detail);
        Pkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall11");
            }
        });

        Button Pkg12detail = view.findViewById(R.id.telenorcallpkg12detail);
        Pkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall12");
            }
        });

        Button Pkg13detail = view.findViewById(R.id.telenorcallpkg13detail);
        Pkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorcall13");
            }
        });

        ///////////////////Subscribe Buttons
        Button Pkg1sub = view.findViewById(R.id.telenorcallpkg1sub);
        // This button opens the detail screen for row 1 rather than dialing, so it shows no
        // Processing toast and never touches the call permission.
        Pkg1sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                OpenDetail("telenorcall01");
            }
        });
        Button Pkg2sub = view.findViewById(R.id.telenorcallpkg2sub);
        Pkg2sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The toast is shown before subScribed runs, so it appears even when the
                // permission is missing and no call is placed.
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                // Traced through subScribed, "799" becomes the URI "tel:*799%23", which the dialer
                // receives as *799#.
                subScribed("799");
            }
        });
        Button Pkg3sub = view.findViewById(R.id.telenorcallpkg3sub);
        Pkg3sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                // Stars inside the code pass through unencoded: "5*250" becomes "tel:*5*250%23".
                subScribed("5*250");
            }
        });
        Button Pkg4sub = view.findViewById(R.id.telenorcallpkg4sub);
        Pkg4sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*20");
            }
        });
        Button Pkg5sub = view.findViewById(R.id.telenorcallpkg5sub);
        Pkg5sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("5*7");
            }
        });
        Button Pkg6sub = view.findViewById(R.id.telenorcallpkg6sub);
        Pkg6sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("5*3");
            }
        });
        Button Pkg7sub = view.findViewById(R.id.telenorcallpkg7sub);
        Pkg7sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("5*727");
            }
        });
        Button Pkg8sub = view.findViewById(R.id.telenorcallpkg8sub);
        Pkg8sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*227");
            }
        });
        Button Pkg9sub = view.findViewById(R.id.telenorcallpkg9sub);
        Pkg9sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                // Codes are kept as strings, so the leading zero of "020" survives; parsing it as
                // a number would give 20 and dial a different code.
                subScribed("020");
            }
        });
        Button Pkg10sub = view.findViewById(R.id.telenorcallpkg10sub);
        Pkg10sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*626");
            }
        });
        Button Pkg11sub = view.findViewById(R.id.telenorcallpkg11sub);
        Pkg11sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*299");
            }
        });
        Button Pkg12sub = view.findViewById(R.id.telenorcallpkg12sub);
        Pkg12sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("5*100");
            }
        });
        Button Pkg13sub = view.findViewById(R.id.telenorcallpkg13sub);
        Pkg13sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*24");
            }
        });



        // The returned view becomes the fragment's view; every listener above holds it only
        // through the buttons it finds.
        return view;
    }

    /**
     * Starts the detail activity with one boolean extra named by PkgCode and set to true, so the
     * receiver learns which row was chosen from which key is present, not from a value.
     */
    public void OpenDetail(String PkgCode){

            Intent i = new Intent(getActivity(),TelenorTabedActivityDetail.class);
            // setFlags replaces any earlier flags. FLAG_ACTIVITY_CLEAR_TOP makes an instance
            // already in the task come to the front with the activities above it finished, so
            // repeated taps do not stack detail screens.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(PkgCode, true);
            startActivity(i);
    }

    /**
     * Turns a code into a tel URI and places the call directly, without the dialer's confirmation
     * screen, when CALL_PHONE is granted.
     */
    private void subScribed(String number){
        Intent call=new Intent(Intent.ACTION_CALL);
        // Builds "tel:*" + number + "%23"; for "345*20" the URI is "tel:*345*20%23".
        call.setData(Uri.parse("tel:*"+ number +hash));
        // Without a CALL_PHONE grant the method places no call and asks for the permission.
        // Starting ACTION_CALL without the permission would throw SecurityException.
        if (ActivityCompat.checkSelfPermission(getActivity(),android.Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
            startActivity(call);
        }
        else {
            // The request is asynchronous and the method returns at once without dialing; request
            // code 1 identifies the answer in the host activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
