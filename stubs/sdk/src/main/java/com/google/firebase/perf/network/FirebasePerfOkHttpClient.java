// A stand-in for FirebasePerfOkHttpClient of firebase-perf, which no registry serves. It runs the
// call as is; no network metrics are recorded. Only the members the app calls are here.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
