package com.prirador.v2.android.sdk;

public final class BuildConfig {
}
