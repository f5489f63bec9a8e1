package com.melvara;

import android.app.Application;

import com.talnonor.gold.Gold;

/**
 * Stand-in for the messenger app that loads this add-on: its Application, which hands Gold its context at start.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Gold.mContext = this;
    }
}
