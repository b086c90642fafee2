package com.pe.filedownload;

public final class BuildConfig {
}
