/*
 * Builds the data-package screen with the same pattern: button pairs numbered 1 and 3 to 15, each
 * with a detail button and a sub button. Every detail button calls OpenDetail with a "waridnetNN"
 * key that matches its number. Every sub button dials through subScribed, and there is no SMS path
 * here. The only shared field is hash. The toast text is written as a literal "Processing" in each
 * handler.
 */
package com.it.nyen.simpackages;

import android.Manifest;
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

public class FragmentWaridTabNet extends Fragment {
    /**
     * Encoded "#" appended as the last character of every dial string. It stays encoded because
     * subScribed builds the URI with Uri.parse, which escapes nothing.
     */
    public String hash = Uri.encode("#");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_fragment_warid_tab_net, container, false);
        // Detail keys use two digits, "waridnet01", "waridnet03" and so on up to "waridnet15",
        // each matching its button's number.
        Button waridnetPkg1detail = view.findViewById(R.id.waridnetpkg1detail);
        waridnetPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet01");
            }
        });
        Button waridnetPkg3detail = view.findViewById(R.id.waridnetpkg3detail);
        waridnetPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet03");
            }
        });
        Button waridnetPkg4detail = view.findViewById(R.id.waridnetpkg4detail);
        waridnetPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet04");
            }
        });
        Button waridnetPkg5detail = view.findViewById(R.id.waridnetpkg5detail);
        waridnetPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet05");
            }
        });
        Button waridnetPkg6detail = view.findViewById(R.id.waridnetpkg6detail);
        waridnetPkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet06");
            }
        });
        Button waridnetPkg7detail = view.findViewById(R.id.waridnetpkg7detail);
        waridnetPkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet07");
            }
        });
        Button waridnetPkg8detail = view.findViewById(R.id.waridnetpkg8detail);
        waridnetPkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet08");
            }
        });
        Button waridnetPkg9detail = view.findViewById(R.id.waridnetpkg9detail);
        waridnetPkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet09");
            }
        });
        Button waridnetPkg10detail = view.findViewById(R.id.waridnetpkg10detail);
        waridnetPkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet10");
            }
        });
        Button waridnetPkg11detail = view.findViewById(R.id.waridnetpkg11detail);
        waridnetPkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet11");
            }
        });
        Button waridnetPkg12detail = view.findViewById(R.id.waridnetpkg12detail);
        waridnetPkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet12");
            }
        });
        Button waridnetPkg13detail = view.findViewById(R.id.waridnetpkg13detail);
        waridnetPkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet13");
            }
        });
        Button waridnetPkg14detail = view.findViewById(R.id.waridnetpkg14detail);
        waridnetPkg14detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet14");
            }
        });
        Button waridnetPkg15detail = view.findViewById(R.id.waridnetpkg15detail);
        waridnetPkg15detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet15");
            }
        });
        // Most sub codes here have two parts joined by "*", such as "117*34". The single leading
        // "*" and the trailing "#" are added in subScribed.
        Button waridnetPkg1sub = view.findViewById(R.id.waridnetpkg1sub);
        waridnetPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before subScribed runs, so it shows even when the call is held
                // back for a permission request.
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                // Traced: "117*34" gives "tel:*117*34%23", which is dialed as *117*34#.
                subScribed("117*34");
            }
        });
        Button waridnetPkg3sub = view.findViewById(R.id.waridnetpkg3sub);
        waridnetPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                // Only this row passes a one-part code: "159" gives "tel:*159%23".
                subScribed("159");
            }
        });
        Button waridnetPkg4sub = view.findViewById(R.id.waridnetpkg4sub);
        waridnetPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*47");
            }
        });
        Button waridnetPkg5sub = view.findViewById(R.id.waridnetpkg5sub);
        waridnetPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*14");
            }
        });
        Button waridnetPkg6sub = view.findViewById(R.id.waridnetpkg6sub);
        waridnetPkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                // Rows 6 and 10 use the 114 prefix instead of 117. The prefix is part of the
                // string passed in, not chosen by subScribed.
                subScribed("114*5");
            }
        });
        Button waridnetPkg7sub = view.findViewById(R.id.waridnetpkg7sub);
        waridnetPkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*11");
            }
        });
        Button waridnetPkg8sub = view.findViewById(R.id.waridnetpkg8sub);
        waridnetPkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*7");
            }
        });
        Button waridnetPkg9sub = view.findViewById(R.id.waridnetpkg9sub);
        waridnetPkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*77");
            }
        });
        Button waridnetPkg10sub = view.findViewById(R.id.waridnetpkg10sub);
        waridnetPkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("114*14");
            }
        });
        Button waridnetPkg11sub = view.findViewById(R.id.waridnetpkg11sub);
        waridnetPkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*1");
            }
        });
        Button waridnetPkg12sub = view.findViewById(R.id.waridnetpkg12sub);
        waridnetPkg12sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*3");
            }
        });
        Button waridnetPkg13sub = view.findViewById(R.id.waridnetpkg13sub);
        waridnetPkg13sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*31");
            }
        });
        Button waridnetPkg14sub = view.findViewById(R.id.waridnetpkg14sub);
        waridnetPkg14sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*30");
            }
        });
        Button waridnetPkg15sub = view.findViewById(R.id.waridnetpkg15sub);
        waridnetPkg15sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*32");
            }
        });
        return view;
    }

    /**
     * Starts WaridTabedActivityDetail with one boolean extra whose name is PkgCode and whose value
     * is true. Each click builds a fresh intent, so only one package key is ever present.
     */
    public void OpenDetail(String PkgCode)
    {
        final Intent intent = new Intent(getActivity(), WaridTabedActivityDetail.class);
        // When the detail activity is already in the task, everything above it is cleared instead
        // of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PkgCode,true);
        startActivity(intent);
    }
    /**
     * Places the call only when CALL_PHONE is granted. It returns nothing, so the click handlers
     * cannot tell whether a call started.
     */
    private void subScribed(String number)
    {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // For "114*5" this yields "tel:*114*5%23". The inner "*" characters are valid in the URI
        // as given, and only "#" needed encoding.
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        // Without CALL_PHONE, starting ACTION_CALL throws SecurityException, so this asks for the
        // permission and returns early.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            // Uses request code 1, the same one the call fragment uses. The result is delivered to
            // the hosting activity, not to this fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            // After a grant the call is not placed again here, so the user has to tap the sub
            // button once more.
            return;
        }
        // Reached only with the permission granted. ACTION_CALL then starts the call directly,
        // with no confirmation step in the dialer.
        startActivity(callIntent);
    }
}
