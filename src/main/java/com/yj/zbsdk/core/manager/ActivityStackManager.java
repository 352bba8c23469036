/*
 * Keeps a static reference to the host Application and a list of its live activities, filled by
 * the lifecycle callbacks that init registers. The top activity is the last one created that is
 * not yet destroyed. startActivity launches from that activity, or from the application context
 * with FLAG_ACTIVITY_NEW_TASK when none is alive. init must run first; before it, getApplication
 * answers null.
 */
package com.yj.zbsdk.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The task SDK's hold on the host application and its open activities (registered by
 * SDKManager.Builder.install), so that the SDK can toast and start its screens from anywhere.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static Application application;
    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application app) {
        // Calling init again with the same Application does nothing, so the callbacks are not
        // registered twice; a different Application clears the list and registers a new listener.
        if (application != app) {
            application = app;
            activities.clear();
            app.registerActivityLifecycleCallbacks(new ActivityStackManager());
        }
    }

    public static Context getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getTopActivity() {
        // The list is in creation order, so the last entry is the newest activity still alive;
        // with an empty list the answer is null.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public static void startActivity(Class<?> cls, Bundle bundle) {
        Activity top = getTopActivity();
        Context context = top != null ? top : application;
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroyed activities leave the list here, so getTopActivity never answers a destroyed
        // screen.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
