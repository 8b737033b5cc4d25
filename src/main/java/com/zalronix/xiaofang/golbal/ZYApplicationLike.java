package com.zalronix.xiaofang.golbal;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the context that settings and the session are stored through, and the stack of open screens.
 */
public class ZYApplicationLike extends Application {

    private static ZYApplicationLike instance;

    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> payActivities = new ArrayList<>();

    public static ZYApplicationLike getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * The screens of a purchase, closed together once the order is paid.
     */
    public void addPayActivity(Activity activity) {
        if (!payActivities.contains(activity)) {
            payActivities.add(activity);
        }
    }
}
