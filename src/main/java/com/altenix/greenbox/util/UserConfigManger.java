package com.altenix.greenbox.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.altenix.greenbox.App;

/**
 * The signed-in user's ids as stored on the device. Sign-in, which stores them, is not part of
 * this project; each getter returns "" while nothing is stored.
 */
public class UserConfigManger {
    private static final String SP_NAME = "user_config";

    private static SharedPreferences getSp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getLId() {
        return getSp().getString("l_id", "");
    }

    public static String getId() {
        return getSp().getString("id", "");
    }

    public static String getParent_id() {
        return getSp().getString("parent_id", "");
    }
}
