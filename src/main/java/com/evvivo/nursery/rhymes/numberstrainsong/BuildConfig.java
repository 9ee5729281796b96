package com.evvivo.nursery.rhymes.numberstrainsong;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
