// A stand-in for the value type of Firebase Remote Config (com.google.firebase:firebase-config, which no
// Maven Central package serves): one kept value, read as the app reads it.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();
}
