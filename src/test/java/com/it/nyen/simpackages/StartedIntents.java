package com.it.nyen.simpackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

/** Checks on the next activity that the app started: a dial or an SMS draft. */
final class StartedIntents {

    private StartedIntents() {
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertDialed(String uri) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    static void assertDrafted(String uri, String body) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(uri, intent.getData().toString());
        assertEquals(body, intent.getStringExtra("sms_body"));
    }
}
