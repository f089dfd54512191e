package com.it.nyen.simpackages;

/**
 * Jazz's packages in the tabs Call, SMS and Internet.
 */
public class JazzTabedActivity extends NetworkTabedActivity {

    public JazzTabedActivity() {
        super("Jazz", FragmentJazzTabCall.class, FragmentJazzTabSms.class, FragmentJazzTabNet.class);
    }
}
