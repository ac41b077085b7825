package com.zenbefen.android.app996;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
