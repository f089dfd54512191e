/*
 * Shared assertions that read Robolectric's queue of activities the application started, oldest
 * first. Each read removes the intent it returns, so every check consumes what it inspects, and
 * tests must read in the order the app fired.
 */
package com.it.nyen.simpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Checks on the next activity that the app started: a dial, an SMS draft or a permission request. */
final class StartedIntents {

    private StartedIntents() {
    }

    static Intent nextStarted() {
        // Returns null once the queue is empty; tests use that to assert nothing more was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertDialed(String uri) {
        Intent intent = nextStarted();
        // ACTION_CALL places the call directly, which is why it needs CALL_PHONE.
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    static void assertDrafted(String uri, String body) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(uri, intent.getData().toString());
        assertEquals(body, intent.getStringExtra("sms_body"));
    }

    /** The activity asked for CALL_PHONE and started nothing else, no dial. */
    static void assertAskedForCallPhone(Activity activity) {
        // The permission request is itself recorded as a started activity. The null that must
        // follow proves no dial came after it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        assertNull(nextStarted());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
    }
}
