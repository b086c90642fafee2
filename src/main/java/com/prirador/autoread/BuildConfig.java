package com.prirador.autoread;

public final class BuildConfig {
}
