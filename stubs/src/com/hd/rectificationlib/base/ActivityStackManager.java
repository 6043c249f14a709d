// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// Keeps the library's open activities, newest last.
package com.hd.rectificationlib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void pushOneActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void popOneActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) a.finish();
        activities.clear();
    }
}
