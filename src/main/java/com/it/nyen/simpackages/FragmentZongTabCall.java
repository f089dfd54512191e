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

/**
 * Lists 22 call packages. Each row has a detail button that opens ZongTabedActivityDetail with a
 * "zongcallNN" key, and a subscribe button that either dials a star code or opens the SMS
 * composer.
 */
public class FragmentZongTabCall extends Fragment {

    /**
     * Toast text for the subscribe buttons that place a call through subScribed.
     */
    String mProcessing = "Processing...";
    /**
     * Toast text for the subscribe buttons that go through sendSMSMessage. The composer only
     * prefills the message, so the user still has to press send.
     */
    String mProcessingMsg = "Please Send Message...";

    /**
     * Encoded as "%23" because an unencoded "#" in a tel: URI begins the fragment. The digits
     * before it would then be dialed without the closing hash.
     */
    public String hash = Uri.encode("#");

    /*
     * This method is invoked when first time view is created
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate our layout for this view
        View view = inflater.inflate(R.layout.fragment_fragment_zong_tab_call, container, false);

        // Get btn detail ID
        Button zongcallPkg1detail = view.findViewById(R.id.zongcallpkg1detail);
        // Add onclik listener to btn detail
        zongcallPkg1detail.setOnClickListener(new View.OnClickListener(){
            // The code passed here is used as the extra's key with the value true, so each key
            // must be one the detail activity checks for. Numbers are zero-padded to two digits:
            // "zongcall01", not "zongcall1".
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall01");
            }
        });

        // Get btn detail ID
        Button zongcallPkg2detail = view.findViewById(R.id.zongcallpkg2detail);
        // Add onclik listener to btn detail
        zongcallPkg2detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall02");
            }
        });

        // Get btn detail ID
        Button zongcallPkg3detail = view.findViewById(R.id.zongcallpkg3detail);
        // Add onclik listener to btn detail
        zongcallPkg3detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall03");
            }
        });

        // Get btn detail ID
        Button zongcallPkg4detail = view.findViewById(R.id.zongcallpkg4detail);
        // Add onclik listener to btn detail
        zongcallPkg4detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall04");
            }
        });

        // Get btn detail ID
        Button zongcallPkg5detail = view.findViewById(R.id.zongcallpkg5detail);
        // Add onclik listener to btn detail
        zongcallPkg5detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall05");
            }
        });

        // Get btn detail ID
        Button zongcallpkg6detail = view.findViewById(R.id.zongcallpkg6detail);
        // Add onclik listener to btn detail
        zongcallpkg6detail.setOnClickListener(new View.OnClickListener(){
            // From package 6 on, the local variables use a lowercase "pkg", but the resource ids
            // keep the same zongcallpkgNdetail pattern.
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall06");
            }
        });

        // Get btn detail ID
        Button zongcallpkg7detail = view.findViewById(R.id.zongcallpkg7detail);
        // Add onclik listener to btn detail
        zongcallpkg7detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall07");
            }
        });

        // Get btn detail ID
        Button zongcallpkg8detail = view.findViewById(R.id.zongcallpkg8detail);
        // Add onclik listener to btn detail
        zongcallpkg8detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall08");
            }
        });

        // Get btn detail ID
        Button zongcallpkg9detail = view.findViewById(R.id.zongcallpkg9detail);
        // Add onclik listener to btn detail
        zongcallpkg9detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall09");
            }
        });

        // Get btn detail ID
        Button zongcallpkg10detail = view.findViewById(R.id.zongcallpkg10detail);
        // Add onclik listener to btn detail
        zongcallpkg10detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall10");
            }
        });

        // Get btn detail ID
        Button zongcallpkg11detail = view.findViewById(R.id.zongcallpkg11detail);
        // Add onclik listener to btn detail
        zongcallpkg11detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall11");
            }
        });

        // Get btn detail ID
        Button zongcallpkg12detail = view.findViewById(R.id.zongcallpkg12detail);
        // Add onclik listener to btn detail
        zongcallpkg12detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall12");
            }
        });

        // Get btn detail ID
        Button zongcallpkg13detail = view.findViewById(R.id.zongcallpkg13detail);
        // Add onclik listener to btn detail
        zongcallpkg13detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall13");
            }
        });

        // Get btn detail ID
        Button zongcallpkg14detail = view.findViewById(R.id.zongcallpkg14detail);
        // Add onclik listener to btn detail
        zongcallpkg14detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall14");
            }
        });

        // Get btn detail ID
        Button zongcallpkg15detail = view.findViewById(R.id.zongcallpkg15detail);
        // Add onclik listener to btn detail
        zongcallpkg15detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall15");
            }
        });

        // Get btn detail ID
        Button zongcallpkg16detail = view.findViewById(R.id.zongcallpkg16detail);
        // Add onclik listener to btn detail
        zongcallpkg16detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall16");
            }
        });

        // Get btn detail ID
        Button zongcallpkg17detail = view.findViewById(R.id.zongcallpkg17detail);
        // Add onclik listener to btn detail
        zongcallpkg17detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall17");
            }
        });

        // Get btn detail ID
        Button zongcallpkg18detail = view.findViewById(R.id.zongcallpkg18detail);
        // Add onclik listener to btn detail
        zongcallpkg18detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall18");
            }
        });

        // Get btn detail ID
        Button zongcallpkg19detail = view.findViewById(R.id.zongcallpkg19detail);
        // Add onclik listener to btn detail
        zongcallpkg19detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall19");
            }
        });

        // Get btn detail ID
        Button zongcallpkg20detail = view.findViewById(R.id.zongcallpkg20detail);
        // Add onclik listener to btn detail
        zongcallpkg20detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall20");
            }
        });

        // Get btn detail ID
        Button zongcallpkg21detail = view.findViewById(R.id.zongcallpkg21detail);
        // Add onclik listener to btn detail
        zongcallpkg21detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall21");
            }
        });

        // Get btn detail ID
        Button zongcallpkg22detail = view.findViewById(R.id.zongcallpkg22detail);
        // Add onclik listener to btn detail
        zongcallpkg22detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("zongcall22");
            }
        });

        // Get btn Sub ID
        Button zongcallPkg1sub = view.findViewById(R.id.zongcallpkg1sub);
        // Add onclik listener to btn SUB
        zongcallPkg1sub.setOnClickListener(new View.OnClickListener() {
            // The Toast is created with getActivity(), so this handler relies on the fragment
            // still being attached when the button is tapped.
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*1500%23", entered on the keypad as *1500#.
                subScribed("1500");
            }
        });

        // Get btn Sub ID
        Button zongcallPkg2sub = view.findViewById(R.id.zongcallpkg2sub);
        // Add onclik listener to btn SUB
        zongcallPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*3030%23". Only the middle digits are passed; subScribed adds the
                // "*" and the "#".
                subScribed("3030");
            }
        });

        // Get btn Sub ID
        Button zongcallPkg3sub = view.findViewById(R.id.zongcallpkg3sub);
        // Add onclik listener to btn SUB
        zongcallPkg3sub.setOnClickListener(new View.OnClickListener() {
            // This row subscribes by text message instead of a call, so it shows the "Please Send
            // Message..." toast rather than "Processing...".
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Opens a composer addressed to 6464 with the body "Weekly150". Nothing is sent
                // until the user confirms in the messaging app.
                sendSMSMessage("6464","Weekly150");
            }
        });

        // Get btn Sub ID
        Button zongcallPkg4sub = view.findViewById(R.id.zongcallpkg4sub);
        // Add onclik listener to btn SUB
        zongcallPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Same shortcode as package 3. Only the body, "Weekly500" here, tells the two
                // apart.
                sendSMSMessage("6464","Weekly500");
            }
        });

        // Get btn Sub ID
        Button zongcallPkg5sub = view.findViewById(R.id.zongcallpkg5sub);
        // Add onclik listener to btn SUB
        zongcallPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*999%23".
                subScribed("999");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg6sub = view.findViewById(R.id.zongcallpkg6sub);
        // Add onclik listener to btn SUB
        zongcallpkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Single-digit codes go through the same path: "7" gives "tel:*7%23".
                subScribed("7");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg7sub = view.findViewById(R.id.zongcallpkg7sub);
        // Add onclik listener to btn SUB
        zongcallpkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*1000%23".
                subScribed("1000");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg8sub = view.findViewById(R.id.zongcallpkg8sub);
        // Add onclik listener to btn SUB
        zongcallpkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("5555");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg9sub = view.findViewById(R.id.zongcallpkg9sub);
        // Add onclik listener to btn SUB
        zongcallpkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*2345%23".
                subScribed("2345");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg10sub = view.findViewById(R.id.zongcallpkg10sub);
        // Add onclik listener to btn SUB
        zongcallpkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("2345");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg11sub = view.findViewById(R.id.zongcallpkg11sub);
        // Add onclik listener to btn SUB
        zongcallpkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("2345");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg12sub = view.findViewById(R.id.zongcallpkg12sub);
        // Add onclik listener to btn SUB
        zongcallpkg12sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Shortcode 522 is shared by packages 12 to 14 and 17 to 22. Only the body text
                // ("PK", "PK7", "PK30", "KHI7" and so on) distinguishes them.
                sendSMSMessage("522","PK");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg13sub = view.findViewById(R.id.zongcallpkg13sub);
        // Add onclik listener to btn SUB
        zongcallpkg13sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Sends "PK7" to 522. The body is passed through unchanged, so its case and
                // spelling reach the composer exactly as written.
                sendSMSMessage("522","PK7");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg14sub = view.findViewById(R.id.zongcallpkg14sub);
        // Add onclik listener to btn SUB
        zongcallpkg14sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                sendSMSMessage("522","PK30");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg15sub = view.findViewById(R.id.zongcallpkg15sub);
        // Add onclik listener to btn SUB
        zongcallpkg15sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*199%23".
                subScribed("199");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg16sub = view.findViewById(R.id.zongcallpkg16sub);
        // Add onclik listener to btn SUB
        zongcallpkg16sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // Becomes "tel:*399%23".
                subScribed("399");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg17sub = view.findViewById(R.id.zongcallpkg17sub);
        // Add onclik listener to btn SUB
        zongcallpkg17sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Sends "KHI7" to 522 through the composer.
                sendSMSMessage("522","KHI7");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg18sub = view.findViewById(R.id.zongcallpkg18sub);
        // Add onclik listener to btn SUB
        zongcallpkg18sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                sendSMSMessage("522","KHI6");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg19sub = view.findViewById(R.id.zongcallpkg19sub);
        // Add onclik listener to btn SUB
        zongcallpkg19sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Sends "KHI" to 522. It shares the shortcode with "KHI6" and "KHI7" and differs
                // only in its body.
                sendSMSMessage("522","KHI");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg20sub = view.findViewById(R.id.zongcallpkg20sub);
        // Add onclik listener to btn SUB
        zongcallpkg20sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                // Sends "AJK" to 522. Packages 21 and 22 use the same shortcode with "AJK7" and
                // "AJK30".
                sendSMSMessage("522","AJK");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg21sub = view.findViewById(R.id.zongcallpkg21sub);
        // Add onclik listener to btn SUB
        zongcallpkg21sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                sendSMSMessage("522","AJK7");
            }
        });

        // Get btn Sub ID
        Button zongcallpkg22sub = view.findViewById(R.id.zongcallpkg22sub);
        // Add onclik listener to btn SUB
        zongcallpkg22sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open SMS composer to sub this package
                // Show toast
                Toast.makeText(getActivity(), mProcessingMsg,Toast.LENGTH_LONG).show();
                sendSMSMessage("522","AJK30");
            }
        });

        // Return our View to caller
        return view;
    }

    /*
     * This method make intent to open activity
     */
    public void OpenDetail(String PkgCode) {
        // Open Detail Activity Directly
        Intent intent =new Intent(getActivity(),ZongTabedActivityDetail.class);
        // CLEAR_TOP means that if the detail activity is already in the task, it is reused and the
        // activities above it are finished. Repeated taps do not pile up copies.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Send Package Code
        intent.putExtra(PkgCode, true);

        startActivity(intent);
    }

    /**
     * make a call.
     */
    private void subScribed(String number) {
        // Callers pass the code without "*" or "#"; both are added when the URI is built.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // For example, the number "2345" gives "tel:*2345%23", which the dialer treats as *2345#.
        callIntent.setData(Uri.parse("tel:*"+number+hash));

        // Starting an ACTION_CALL intent without the CALL_PHONE grant throws SecurityException, so
        // the call is skipped here and the permission is asked for after the "Processing..."
        // toast.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED){
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * send SMS.
     */
    private void sendSMSMessage(String number,String msg) {
        // Only the SMS path is wrapped in try/catch; the call path relies on the permission check
        // instead.
        try{
            // "smsto:" with ACTION_SENDTO targets messaging apps and fills in the recipient from
            // the number after the colon.
            Uri uri = Uri.parse("smsto:"+ number);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra that messaging apps read to prefill the text field.
            intent.putExtra("sms_body", msg);
            // Throws ActivityNotFoundException when no installed app handles smsto:. The catch
            // below turns that into a toast.
            startActivity(intent);
        } catch(Exception e){
            // Any failure here is reported only by this toast and the stack trace. The "Please
            // Send Message..." toast has already been shown by the caller, so both can appear in
            // turn.
            Toast.makeText(getActivity(),"SMS faild, please try again later!",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
