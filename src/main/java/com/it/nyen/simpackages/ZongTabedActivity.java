package com.it.nyen.simpackages;

/**
 * Zong's packages in the tabs Call, SMS and Internet.
 */
public class ZongTabedActivity extends NetworkTabedActivity {

    public ZongTabedActivity() {
        super("Zong", FragmentZongTabCall.class, FragmentZongTabSms.class, FragmentZongTabNet.class);
    }
}
