// A stand-in for FirebasePerformance of firebase-perf, which no registry serves. Traces measure
// their time locally; nothing is sent anywhere. Only the members the app calls are here.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance instance = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
