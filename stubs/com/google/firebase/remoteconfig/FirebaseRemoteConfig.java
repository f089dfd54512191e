// Stand-in for the remote configuration service (not the real SDK): the app only declares a field
// of this type.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
