/*
 * Mirrors activity lifecycles into the shared ActivityStack: a created activity is pushed and a
 * destroyed one is removed, while every other callback does nothing. The stack is created on first
 * use by either callback. Only activities created after these callbacks are registered with the
 * Application are ever pushed.
 */
package app.album.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.base.helper.ActivityStack

class ActivityStackTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // lazily creates the shared stack
        synchronized(ActivityStack::class.java) {
            if (ActivityStack.instance == null) {
                ActivityStack.instance = ActivityStack()
            }
        }
        ActivityStack.instance!!.activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // lazily creates the shared stack
        synchronized(ActivityStack::class.java) {
            if (ActivityStack.instance == null) {
                ActivityStack.instance = ActivityStack()
            }
        }
        ActivityStack.instance!!.activities.push(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

}
