package com.altenix.greenbox;

import android.app.Application;

/**
 * The application object, kept so that static helpers such as UserConfigManger can reach the
 * application context.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
