package com.dalbeza.leadin.downjoy;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
