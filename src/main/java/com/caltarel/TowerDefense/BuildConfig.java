package com.caltarel.TowerDefense;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
