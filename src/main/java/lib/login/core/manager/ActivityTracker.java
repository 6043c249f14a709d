package lib.login.core.manager;

import android.app.Activity;

import app.common.base.helper.ActivityStack;

/** The activity on top, from the app's activity stack (null when none is open). */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        ActivityStack stack = ActivityStack.Companion.getInstance();
        return stack == null || stack.getActivities().isEmpty() ? null : stack.getActivities().peek();
    }
}
