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
 * Lists five SMS packages. Each row has a detail button that opens WaridTabedActivityDetail and a
 * subscribe button that dials a star code.
 */
public class FragmentWaridTabSms extends Fragment {

    /**
     * "#" is percent-encoded to "%23" because a raw "#" in a tel: URI starts the fragment, so it
     * would be cut from the number. Every dialed code ends with it.
     */
    public String hash = Uri.encode("#");

    /*
     * This method is invoked when first time view is created
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate our layout for this view
        View view = inflater.inflate(R.layout.fragment_fragment_warid_tab_sms, container, false);

        // Get btn detail ID
        Button waridsmsPkg1detail = view.findViewById(R.id.waridsmspkg1detail);
        // Add onclik listener to btn detail
        waridsmsPkg1detail.setOnClickListener(new View.OnClickListener(){
            // The string passed here becomes the extra's key, not its value, so it has to match
            // the key the detail activity looks for.
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("waridsms01");
            }
        });

        // Get btn detail ID
        Button waridsmsPkg2detail = view.findViewById(R.id.waridsmspkg2detail);
        // Add onclik listener to btn detail
        waridsmsPkg2detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("waridsms02");
            }
        });

        // Get btn detail ID
        Button waridsmsPkg3detail = view.findViewById(R.id.waridsmspkg3detail);
        // Add onclik listener to btn detail
        waridsmsPkg3detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("waridsms03");
            }
        });

        // Get btn detail ID
        Button waridsmsPkg4detail = view.findViewById(R.id.waridsmspkg4detail);
        // Add onclik listener to btn detail
        waridsmsPkg4detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("waridsms04");
            }
        });

        // Get btn detail ID
        Button waridsmsPkg5detail = view.findViewById(R.id.waridsmspkg5detail);
        // Add onclik listener to btn detail
        waridsmsPkg5detail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Call Function Open detail by ID
                OpenDetail("waridsms05");
            }
        });

        // Get btn Sub ID
        Button waridsmsPkg1sub = view.findViewById(R.id.waridsmspkg1sub);
        // Add onclik listener to btn SUB
        waridsmsPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG).show();
                // Dials "tel:*106*1%23", entered on the keypad as *106*1#. The toast runs before
                // the permission check, so it shows even when no call is placed.
                subScribed("106*1");
            }
        });
        // Get btn Sub ID
        Button waridsmsPkg2sub = view.findViewById(R.id.waridsmspkg2sub);
        // Add onclik listener to btn SUB
        waridsmsPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG).show();
                subScribed("101*1*01");
            }
        });
        // Get btn Sub ID
        Button waridsmsPkg3sub = view.findViewById(R.id.waridsmspkg3sub);
        // Add onclik listener to btn SUB
        waridsmsPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG).show();
                subScribed("334");
            }
        });
        // Get btn Sub ID
        Button waridsmsPkg4sub = view.findViewById(R.id.waridsmspkg4sub);
        // Add onclik listener to btn SUB
        waridsmsPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG).show();
                subScribed("101*1*07");
            }
        });
        // Get btn Sub ID
        Button waridsmsPkg5sub = view.findViewById(R.id.waridsmspkg5sub);
        // Add onclik listener to btn SUB
        waridsmsPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call Function for make a call to sub this package
                // Show toast
                Toast.makeText(getActivity(),"Processing",Toast.LENGTH_LONG).show();
                subScribed("101*1*02");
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
        Intent intent =new Intent(getActivity(),WaridTabedActivityDetail.class);
        // If the detail activity is already in the task, the activities above it are closed
        // instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Send Package Code
        intent.putExtra(PkgCode, true);

        startActivity(intent);
    }

    /**
     * make a call.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The leading "*" and the trailing encoded "#" are added here, so callers pass only the
        // middle part. For example, "101*1*02" gives "tel:*101*1*02%23".
        callIntent.setData(Uri.parse("tel:*"+number+hash));

        // ACTION_CALL places the call without asking the user and needs CALL_PHONE. Starting it
        // without the grant throws SecurityException. When the grant is missing, the method
        // asks for it instead of dialing.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED){
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
