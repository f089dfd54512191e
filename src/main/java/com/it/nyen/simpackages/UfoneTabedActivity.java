package com.it.nyen.simpackages;

/**
 * Ufone's packages in the tabs Call, SMS and Internet.
 */
public class UfoneTabedActivity extends NetworkTabedActivity {

    public UfoneTabedActivity() {
        super("Ufone", FragmentUfoneTabCall.class, FragmentUfoneTabSms.class, FragmentUfoneTabNet.class);
    }
}
