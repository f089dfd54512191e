package com.it.nyen.simpackages;

/**
 * Warid's packages in the tabs Call, SMS and Internet.
 */
public class WaridTabedActivity extends NetworkTabedActivity {

    public WaridTabedActivity() {
        super("Warid", FragmentWaridTabCall.class, FragmentWaridTabSms.class, FragmentWaridTabNet.class);
    }
}
