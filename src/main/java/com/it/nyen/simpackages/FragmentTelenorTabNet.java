/*
 * Builds a tab of data offers with fifteen rows, each wired in onCreateView to a detail button and
 * a subscribe button. Every detail button passes its code string to OpenDetail, which starts the
 * detail activity with that code as a boolean extra. Every subscribe button shows the mProcessing
 * toast and hands a short code to subScribed, which wraps it in a tel URI between a star and the
 * encoded hash and places the call once CALL_PHONE is granted. Unlike the call tab, no row here
 * opens a web page or swaps a subscribe button for a detail screen.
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

public class FragmentTelenorTabNet extends Fragment {

    /**
     * Shared toast text for all fifteen subscribe buttons, so changing it here changes every one
     * of them.
     */
    String mProcessing ="Processing...";
    /**
     * Holds "%23", the encoded "#". Left raw, "#" would start a URI fragment and be dropped from
     * the number that reaches the dialer.
     */
    public String hash=Uri.encode("#");

    public FragmentTelenorTabNet() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the container attaches the returned view. Each button id
        // used below must exist in this layout, or findViewById returns null and
        // setOnClickListener throws.
        View view= inflater.inflate(R.layout.fragment_fragment_telenor_tab_net, container, false);

        //TelenorNetPackage 01
        Button Pkg1detail = view.findViewById(R.id.telenornetpkg1detail);
        Pkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is used as an extra key in OpenDetail; codes run telenornet01 to
                // telenornet15 and have to match the keys the detail side checks.
                OpenDetail("telenornet01");

            }
        });

        Button Pkg2detail = view.findViewById(R.id.telenornetpkg2detail);
        Pkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet02");
            }
        });

        Button Pkg3detail = view.findViewById(R.id.telenornetpkg3detail);
        Pkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet03");
            }
        });

        Button Pkg4detail = view.findViewById(R.id.telenornetpkg4detail);
        Pkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet04");
            }
        });

        Button Pkg5detail = view.findViewById(R.id.telenornetpkg5detail);
        Pkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet05");
            }
        });

        Button Pkg6detail = view.findViewById(R.id.telenornetpkg6detail);
        Pkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet06");
            }
        });

        Button Pkg7detail = view.findViewById(R.id.telenornetpkg7detail);
        Pkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet07");
            }
        });

        Button Pkg8detail = view.findViewById(R.id.telenornetpkg8detail);
        Pkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet08");
            }
        });

        Button Pkg9detail = view.findViewById(R.id.telenornetpkg9detail);
        Pkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet09");
            }
        });

        Button Pkg10detail = view.findViewById(R.id.telenornetpkg10detail);
        Pkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet10");
            }
        });
        // Rows 11 to 15 follow the same pattern; a new row needs a layout id, a code string here
        // and matching handling where the extra is read.
        Button Pkg11detail = view.findViewById(R.id.telenornetpkg11detail);
        Pkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet11");
            }
        });

        Button Pkg12detail = view.findViewById(R.id.telenornetpkg12detail);
        Pkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet12");
            }
        });

        Button Pkg13detail = view.findViewById(R.id.telenornetpkg13detail);
        Pkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet13");
            }
        });
        Button Pkg14detail = view.findViewById(R.id.telenornetpkg14detail);
        Pkg14detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet14");
            }
        });

        Button Pkg15detail = view.findViewById(R.id.telenornetpkg15detail);
        Pkg15detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenornet15");
            }
        });
        //////////////////////////SubScribe Button
        Button Pkg1sub = view.findViewById(R.id.telenornetpkg1sub);
        // Subscribe handlers show the toast first and then call subScribed, so the message appears
        // even when only a permission request follows.
        Pkg1sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                // "60" is sent as "tel:*60%23", reaching the dialer as *60#.
                subScribed("60");
            }
        });
        Button Pkg2sub = view.findViewById(R.id.telenornetpkg2sub);
        Pkg2sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("620");
            }
        });
        Button Pkg3sub = view.findViewById(R.id.telenornetpkg3sub);
        Pkg3sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                // Short numeric codes stay strings; the "*" prefix and "%23" suffix come only from
                // subScribed, so the handlers must not add them.
                subScribed("10");
            }
        });
        Button Pkg4sub = view.findViewById(R.id.telenornetpkg4sub);
        Pkg4sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("150");
            }
        });
        Button Pkg5sub = view.findViewById(R.id.telenornetpkg5sub);
        Pkg5sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("32");
            }
        });
        Button Pkg6sub = view.findViewById(R.id.telenornetpkg6sub);
        Pkg6sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                // Inner stars are kept as typed: "345*144" becomes "tel:*345*144%23".
                subScribed("345*144");
            }
        });
        Button Pkg7sub = view.findViewById(R.id.telenornetpkg7sub);
        Pkg7sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("72");
            }
        });
        Button Pkg8sub = view.findViewById(R.id.telenornetpkg8sub);
        Pkg8sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("12");
            }
        });
        Button Pkg9sub = view.findViewById(R.id.telenornetpkg9sub);
        Pkg9sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("301");
            }
        });
        Button Pkg10sub = view.findViewById(R.id.telenornetpkg10sub);
        Pkg10sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("73");
            }
        });
        Button Pkg11sub = view.findViewById(R.id.telenornetpkg11sub);
        Pkg11sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("302");
            }
        });
        Button Pkg12sub = view.findViewById(R.id.telenornetpkg12sub);
        Pkg12sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("303");
            }
        });
        Button Pkg13sub = view.findViewById(R.id.telenornetpkg13sub);
        Pkg13sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*136");
            }
        });
        Button Pkg14sub = view.findViewById(R.id.telenornetpkg14sub);
        Pkg14sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                subScribed("345*211");
            }
        });
        Button Pkg15sub = view.findViewById(R.id.telenornetpkg15sub);
        Pkg15sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast toast=Toast.makeText(getActivity(),mProcessing,Toast.LENGTH_LONG);
                toast.show();
                // "345*21" and "345*211" differ only in length; the trailing "%23" marks where
                // each code ends, so neither is read as a prefix of the other.
                subScribed("345*21");
            }
        });


        // The inflated view is returned with all thirty listeners attached.
        return view;
    }

    /**
     * Launches the detail activity with one boolean extra, keyed by PkgCode and set to true; the
     * receiver tells rows apart by which key is present.
     */
    public void OpenDetail(String PkgCode){
        Intent i = new Intent(getActivity(),TelenorTabedActivityDetail.class);
        // setFlags overwrites any earlier flags. With FLAG_ACTIVITY_CLEAR_TOP, a detail activity
        // already in the task is brought forward and the activities above it are finished, rather
        // than another copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only the key varies between rows; the value is always true, so the value alone cannot
        // identify a row.
        i.putExtra(PkgCode, true);
        startActivity(i);
    }

    /**
     * Dials the given code directly with ACTION_CALL, which skips the dialer's confirmation and
     * therefore needs the CALL_PHONE permission at run time.
     */
    private void subScribed(String number){
        Intent call=new Intent(Intent.ACTION_CALL);
        // The URI is "tel:*" + number + "%23"; for "620" that gives "tel:*620%23".
        call.setData(Uri.parse("tel:*"+ number +hash));
        // CALL_PHONE is a runtime permission. Without a grant a tap places no call and asks for
        // it. Starting ACTION_CALL without the permission would throw SecurityException.
        if (ActivityCompat.checkSelfPermission(getActivity(),android.Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
            startActivity(call);
        }
        else {
            // requestPermissions returns immediately and only shows the system prompt; no call is
            // placed on this tap. The answer arrives at the host activity under request code 1.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
