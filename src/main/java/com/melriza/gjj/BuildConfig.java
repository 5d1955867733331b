package com.melriza.gjj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
