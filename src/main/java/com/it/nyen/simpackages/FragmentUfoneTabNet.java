/*
 * Builds a tab screen of fourteen package rows, each with a detail button and a subscribe button,
 * all wired up in onCreateView. A detail tap passes a fixed code to OpenDetail, which launches
 * UfoneTabedActivityDetail with that code as a boolean extra key. A subscribe tap shows a
 * "Processing..." toast and passes a fixed number to subScribed. subScribed wraps the number in
 * "*" and an encoded "#" as a tel: URI, and places the call only if CALL_PHONE is already granted.
 * The two fields mProcessing and hash are shared by every listener and are not reassigned here.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentUfoneTabNet extends Fragment {

    /**
     * Every subscribe button shows this toast text before subScribed runs, so it appears even when
     * subScribed only requests CALL_PHONE and places no call.
     */
    String mProcessing = "Processing...";
    /**
     * Uri.encode turns "#" into "%23". A bare "#" in the tel: string would be read by Uri.parse as
     * the start of a URI fragment and dropped from the dialed number.
     */
    public String hash = Uri.encode("#");

    /**
     * The framework recreates fragments through this no-argument constructor when restoring state,
     * so setup has to happen in lifecycle methods, not through constructor parameters.
     */
    public FragmentUfoneTabNet() {
        // Required empty public constructor
    }



    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. Attaching it here as well would give the view a parent too early. Each
     * button lookup below assumes its id exists in this layout; otherwise findViewById returns
     * null and setOnClickListener throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_ufone_tab_net, container, false);

        //Detail button
        Button ufonenetPkg1detail = view.findViewById(R.id.ufonenetpkg1detail);
        // Detail buttons follow one pattern: button pkgN passes "ufonenet" plus N padded to two
        // digits, so pkg3 sends "ufonenet03" and pkg14 sends "ufonenet14".
        ufonenetPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet01");
            }
        });

        Button ufonenetPkg2detail = view.findViewById(R.id.ufonenetpkg2detail);
        ufonenetPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet02");
            }
        });

        Button ufonenetPkg3detail = view.findViewById(R.id.ufonenetpkg3detail);
        ufonenetPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet03");
            }
        });

        Button ufonenetPkg4detail = view.findViewById(R.id.ufonenetpkg4detail);
        ufonenetPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet04");
            }
        });

        Button ufonenetPkg5detail = view.findViewById(R.id.ufonenetpkg5detail);
        ufonenetPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet05");
            }
        });


        // From row 6 on, the variable names use lowercase pkg, but ids, codes and numbers follow
        // the same pattern as rows 1 to 5.
        Button ufonenetpkg6detail = view.findViewById(R.id.ufonenetpkg6detail);
        ufonenetpkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet06");
            }
        });

        Button ufonenetpkg7detail = view.findViewById(R.id.ufonenetpkg7detail);
        ufonenetpkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet07");
            }
        });

        Button ufonenetpkg8detail = view.findViewById(R.id.ufonenetpkg8detail);
        ufonenetpkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet08");
            }
        });

        Button ufonenetpkg9detail = view.findViewById(R.id.ufonenetpkg9detail);
        ufonenetpkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet09");
            }
        });

        Button ufonenetpkg10detail = view.findViewById(R.id.ufonenetpkg10detail);
        ufonenetpkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet10");
            }
        });

        Button ufonenetpkg11detail = view.findViewById(R.id.ufonenetpkg11detail);
        ufonenetpkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet11");
            }
        });

        Button ufonenetpkg12detail = view.findViewById(R.id.ufonenetpkg12detail);
        ufonenetpkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonenet12");
            }
        });

        Button ufonenetpkg13detail = view.findViewById(R.id.ufonenetpkg13detail);
        ufonenetpkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonenet13");
            }
        });

        Button ufonenetpkg14detail = view.findViewById(R.id.ufonenetpkg14detail);
        ufonenetpkg14detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonenet14");
            }
        });


        //Subscribed button
        Button ufonenetPkg1sub = view.findViewById(R.id.ufonenetpkg1sub);
        // Each subscribe button pairs its row with a fixed number; for row 1, subScribed("5050")
        // builds tel:*5050%23. The toast is shown first and does not depend on whether the call is
        // actually placed.
        ufonenetPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("5050");
            }
        });

        Button ufonenetPkg2sub = view.findViewById(R.id.ufonenetpkg2sub);
        ufonenetPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("220");
            }
        });

        Button ufonenetPkg3sub = view.findViewById(R.id.ufonenetpkg3sub);
        ufonenetPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("2256");
            }
        });

        Button ufonenetPkg4sub = view.findViewById(R.id.ufonenetpkg4sub);
        ufonenetPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("2258");
            }
        });

        Button ufonenetPkg5sub = view.findViewById(R.id.ufonenetpkg5sub);
        ufonenetPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("3461");
            }
        });

        Button ufonenetpkg6sub = view.findViewById(R.id.ufonenetpkg6sub);
        ufonenetpkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("550");
            }
        });

        Button ufonenetpkg7sub = view.findViewById(R.id.ufonenetpkg7sub);
        ufonenetpkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("3350");
            }
        });

        Button ufonenetpkg8sub = view.findViewById(R.id.ufonenetpkg8sub);
        ufonenetpkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("7811");
            }
        });

        Button ufonenetpkg9sub = view.findViewById(R.id.ufonenetpkg9sub);
        ufonenetpkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("7815");
            }
        });

        Button ufonenetpkg10sub = view.findViewById(R.id.ufonenetpkg10sub);
        ufonenetpkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("7807");
            }
        });

        Button ufonenetpkg11sub = view.findViewById(R.id.ufonenetpkg11sub);
        ufonenetpkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("803");
            }
        });

        Button ufonenetpkg12sub = view.findViewById(R.id.ufonenetpkg12sub);
        ufonenetpkg12sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("5100");
            }
        });

        Button ufonenetpkg13sub = view.findViewById(R.id.ufonenetpkg13sub);
        ufonenetpkg13sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("4422");
            }
        });

        Button ufonenetpkg14sub = view.findViewById(R.id.ufonenetpkg14sub);
        ufonenetpkg14sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("5858");
            }
        });






        // Listeners are attached anew each time onCreateView runs, because the view and its
        // buttons are rebuilt along with it.
        return view;
    }

    /**
     * The package code becomes the extra's key, with true as its value, not a value under a shared
     * key. For example, "ufonenet05" yields an extra named ufonenet05 set to true, so the code is
     * carried only as a key name.
     */
    public void OpenDetail(String PkgCode) {

        Intent i = new Intent(getActivity(), UfoneTabedActivityDetail.class) ;
        // setFlags replaces any flags already on the intent. With CLEAR_TOP, if the detail
        // activity is already in the task, the activities above it are closed instead of a new one
        // being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        i.putExtra(PkgCode, true) ;
        startActivity(i) ;

    }


    /**
     * Builds the dial string as "*" + number + encoded "#", so "3461" becomes tel:*3461%23, which
     * the dialer reads as *3461#. There is no try/catch here, so an exception from startActivity
     * reaches the click listener.
     */
    private void subScribed(String number ) {

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*"+number+hash));


        // Starting ACTION_CALL without the CALL_PHONE grant throws SecurityException, so the call
        // starts only when the permission is already granted. Otherwise the method asks for the
        // permission without dialing.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Request code 1 identifies this request in the activity's permission result callback.
            // The method then returns, so this tap does not dial even if the user grants the
            // permission.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }

    }



}
