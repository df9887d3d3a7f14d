/*
 * Reads and writes int values in one private preferences file through a lazily created single
 * instance. Each call looks the file up again through the context kept by MyApplication, so it
 * works only once the application's onCreate has run. Writes use apply, which updates memory at
 * once and the disk in the background.
 */
package com.lorvirex.android.ysrss.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvirex.android.ysrss.shell.MyApplication;

/**
 * Values kept in the app's SharedPreferences, so they survive a restart.
 */
public class SPUtils {
    private static final String NAME = "ysrs_sp";

    private static SPUtils instance;

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void save(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
