/*
 * Builds a screen of internet package rows, each with a detail button and a subscribe button, and
 * attaches a click handler to every button it looks up. Detail buttons, and several subscribe
 * buttons, pass a package code to OpenDetail, which opens the shared detail activity. The other
 * subscribe buttons either dial a star code through subScribed, prefill a text message through
 * sendSMSMessage, or open a web page. The only shared state is three string fields that the click
 * handlers read: two toast texts, and the encoded hash that subScribed appends to each dialed
 * code.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class FragmentZongTabNet extends Fragment {

/**
 * Shown before the SMS path, where the messaging app only opens prefilled and the user still has
 * to press send.
 */
String mProcessingMsg = "Please Send Message...";
/**
 * Shown just before each subScribed call, whether or not the call is then placed.
 */
String mProcessing = "Processing...";
/**
 * Uri.encode turns "#" into "%23". A raw # in a tel: string would be parsed as the start of a URI
 * fragment and dropped from the dialed number, so the encoded form keeps it in the number.
 */
public String hash = Uri.encode("#");
    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the root's layout params resolve.
        View view = inflater.inflate(R.layout.fragment_fragment_zong_tab_net, container, false);

        // Every id looked up in this method must exist in this layout. findViewById returns null
        // for a missing id, and the setOnClickListener call that follows would then throw
        // NullPointerException and fail the whole screen.
        Button zongnetPkg1detail = view.findViewById(R.id.zongnetpkg1detail);
        zongnetPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes are zero-padded to two digits, so package 1 sends zongnet01. OpenDetail
                // uses the code as an extra key, so its exact spelling and padding decide what the
                // detail screen receives.
                OpenDetail("zongnet01");

            }
        });

        Button zongnetPkg2detail = view.findViewById(R.id.zongnetpkg2detail);
        zongnetPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet02");

            }
        });

        Button zongnetPkg3detail = view.findViewById(R.id.zongnetpkg3detail);
        zongnetPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet03");

            }
        });

        Button zongnetPkg4detail = view.findViewById(R.id.zongnetpkg4detail);
        zongnetPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet04");

            }
        });

        Button zongnetPkg5detail = view.findViewById(R.id.zongnetpkg5detail);
        zongnetPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet05");

            }
        });

        Button zongnetpkg6detail = view.findViewById(R.id.zongnetpkg6detail);
        zongnetpkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet06");

            }
        });

        Button zongnetpkg8detail = view.findViewById(R.id.zongnetpkg8detail);
        zongnetpkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet08");

            }
        });

        Button zongnetpkg9detail = view.findViewById(R.id.zongnetpkg9detail);
        zongnetpkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet09");

            }
        });

        Button zongnetpkg10detail = view.findViewById(R.id.zongnetpkg10detail);
        zongnetpkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet10");

            }
        });

        Button zongnetpkg11detail = view.findViewById(R.id.zongnetpkg11detail);
        zongnetpkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet11");

            }
        });

        Button zongnetpkg12detail = view.findViewById(R.id.zongnetpkg12detail);
        zongnetpkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet12");

            }
        });

        Button zongnetpkg13detail = view.findViewById(R.id.zongnetpkg13detail);
        zongnetpkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet13");

            }
        });

        Button zongnetpkg14detail = view.findViewById(R.id.zongnetpkg14detail);
        zongnetpkg14detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet14");

            }
        });

        Button zongnetpkg15detail = view.findViewById(R.id.zongnetpkg15detail);
        zongnetpkg15detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet15");

            }
        });

        Button zongnetpkg16detail = view.findViewById(R.id.zongnetpkg16detail);
        zongnetpkg16detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet16");

            }
        });
        Button zongnetpkg17detail = view.findViewById(R.id.zongnetpkg17detail);
        zongnetpkg17detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet17");

            }
        });

        Button zongnetpkg18detail = view.findViewById(R.id.zongnetpkg18detail);
        zongnetpkg18detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet18");

            }
        });

        Button zongnetpkg19detail = view.findViewById(R.id.zongnetpkg19detail);
        zongnetpkg19detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet19");

            }
        });

        //----Detail Button End----//

        //----Subscribe Button Start---//

        Button zongnetPkg1sub = view.findViewById(R.id.zongnetpkg1sub);
        zongnetPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This subscribe button opens the detail screen with the same code as its detail
                // button, rather than dialing or messaging.
                OpenDetail("zongnet01");

            }
        });







        Button zongnetPkg2sub = view.findViewById(R.id.zongnetpkg2sub);
        zongnetPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toast is queued first, so it appears over the messaging app once that app
                // opens.
                Toast.makeText(getActivity(),mProcessingMsg, Toast.LENGTH_LONG).show();
                // Opens a message addressed to 6464 with the body text dto already filled in.
                sendSMSMessage("6464","dto");

            }
        });



        Button zongnetPkg3sub = view.findViewById(R.id.zongnetpkg3sub);
        zongnetPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet03");

            }
        });



        Button zongnetPkg4sub = view.findViewById(R.id.zongnetpkg4sub);
        zongnetPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                // Dials tel:*5%23, which is *5# once decoded, provided CALL_PHONE is already
                // granted.
                subScribed("5");

            }
        });


        Button zongnetPkg5sub = view.findViewById(R.id.zongnetpkg5sub);
        zongnetPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet05");

            }
        });



        Button zongnetpkg6sub = view.findViewById(R.id.zongnetpkg6sub);
        zongnetpkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast is shown before the browser opens, so it is still visible after the
                // app is left.
                Toast.makeText(getActivity(),"Note: Charges may Apply.", Toast.LENGTH_LONG).show();
                // ACTION_VIEW with an https URI goes to whichever app handles web links.
                // startActivity throws ActivityNotFoundException if no app does.
                Intent intent = new Intent(Intent.ACTION_VIEW).
                        setData(Uri.parse("https://www.zong.com.pk/onlineshop/internet"));
                startActivity(intent);

            }
        });

        Button zongnetpkg8sub = view.findViewById(R.id.zongnetpkg8sub);
        zongnetpkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet08");

            }
        });

        Button zongnetpkg9sub = view.findViewById(R.id.zongnetpkg9sub);
        zongnetpkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet09");

            }
        });

        Button zongnetpkg10sub = view.findViewById(R.id.zongnetpkg10sub);
        zongnetpkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet10");

            }
        });

        Button zongnetpkg11sub = view.findViewById(R.id.zongnetpkg11sub);
        zongnetpkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet11");

            }
        });

        Button zongnetpkg12sub = view.findViewById(R.id.zongnetpkg12sub);
        zongnetpkg12sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet12");

            }
        });

        Button zongnetpkg13sub = view.findViewById(R.id.zongnetpkg13sub);
        zongnetpkg13sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet13");

            }
        });
        Button zongnetpkg14sub = view.findViewById(R.id.zongnetpkg14sub);
        zongnetpkg14sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet14");

            }
        });

        Button zongnetpkg15sub = view.findViewById(R.id.zongnetpkg15sub);
        zongnetpkg15sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet15");

            }
        });

        Button zongnetpkg16sub = view.findViewById(R.id.zongnetpkg16sub);
        zongnetpkg16sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet16");

            }
        });

        Button zongnetpkg17sub = view.findViewById(R.id.zongnetpkg17sub);
        zongnetpkg17sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongnet17");

            }
        });

        Button zongnetpkg18sub = view.findViewById(R.id.zongnetpkg18sub);
        zongnetpkg18sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                // Dials *15# in the same way as the *5# button above.
                subScribed("15");

            }
        });
        Button zongnetpkg19sub = view.findViewById(R.id.zongnetpkg19sub);
        zongnetpkg19sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                // Builds tel:*247%23, so the dialer receives *247#.
                subScribed("247");

            }
        });





                //----Subscribe Button End---//




        return view;

    }

    /**
     * Opens the detail activity for one package. Callers in this class pass codes of the form
     * zongnetNN, and both detail and subscribe buttons can end up here.
     */
    public void OpenDetail(String PkgCode){
        Intent nextPage = new Intent(getActivity(), ZongTabedActivityDetail.class);
        // CLEAR_TOP means that if a detail activity is already in the task, the activities above
        // it are removed instead of stacking another copy on top.
        nextPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The package code is sent as the extra's key with the value true, not as a value under a
        // fixed key. A receiver has to test for the presence of each possible key to know which
        // package was chosen.
        nextPage.putExtra(PkgCode,true);
        startActivity(nextPage);
    }
    //------Intent subScribed-------//
    private void subScribed(String number) {
        // ACTION_CALL places the call without first showing the dialer for confirmation, which is
        // why it needs a runtime permission.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The star comes before the code and the encoded hash after it. For example, number "15"
        // gives tel:*15%23.
        callIntent.setData(Uri.parse("tel:*"+number+hash));



        // ACTION_CALL places the call directly and needs CALL_PHONE granted at runtime. Starting
        // it without that permission throws SecurityException, so the call starts only when the
        // permission is held; otherwise the permission is asked for.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is delivered to the host activity's onRequestPermissionsResult,
            // because the request goes through the activity and not the fragment. This method
            // returns without dialing, so a grant only takes effect on a later tap.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            startActivity(callIntent);
        }
    }

    //-------Send SMS Message Start------//

    private void sendSMSMessage(String number,String msg) {

        try {
            // The smsto: scheme tells the messaging app who the recipient is. The number goes in
            // unencoded.
            Uri uri = Uri.parse("smsto:" + number);
            // ACTION_SENDTO only opens a compose screen and sends nothing by itself, so no SMS
            // permission is needed.
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra key that messaging apps commonly read to prefill the text.
            i.putExtra("sms_body", msg);
            startActivity(i);
        } catch (Exception ex) {
            // Reached when startActivity throws, for example ActivityNotFoundException when no
            // installed app handles smsto:. The user then sees this toast instead of a crash.
            Toast.makeText(getActivity(), "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
}

}
