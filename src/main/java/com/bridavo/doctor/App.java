package com.bridavo.doctor;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application: keeps the app context for the helpers that read it statically. */
public class App extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
    }
}
