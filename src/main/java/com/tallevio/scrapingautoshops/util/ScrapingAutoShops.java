/*
 * Keeps the application context, set in onCreate, and the most recently resumed activity in static
 * fields so that code without either can reach them. onActivityResumed is the only lifecycle
 * callback with a body, so activity holds the last resumed one until another resumes.
 */
package com.tallevio.scrapingautoshops.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The application: gives the app context and the activity in front to code that has neither.
 */
public class ScrapingAutoShops extends Application implements Application.ActivityLifecycleCallbacks {

    private static Context appContext;
    private static Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Registering itself makes onActivityResumed run for the activities of this application.
        registerActivityLifecycleCallbacks(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Activity getActivity() {
        return activity;
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        activity = resumed;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
    }
}
