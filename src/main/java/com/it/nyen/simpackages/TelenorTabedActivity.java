package com.it.nyen.simpackages;

/**
 * Telenor's packages in the tabs Call, SMS and Internet.
 */
public class TelenorTabedActivity extends NetworkTabedActivity {

    public TelenorTabedActivity() {
        super("Telenor", FragmentTelenorTabCall.class, FragmentTelenorTabSms.class, FragmentTelenorTabNet.class);
    }
}
