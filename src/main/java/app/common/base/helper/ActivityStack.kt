/*
 * Holds one shared ActivityStack, built by the instance getter on its first read, around a single
 * Stack of Activity objects.
 */
package app.common.base.helper

import android.app.Activity
import java.util.Stack

class ActivityStack {
    val activities: Stack<Activity> = Stack<Activity>()

    companion object {
        var instance: ActivityStack? = null
            get() {
                if (null == field) {
                    field = ActivityStack()
                }
                return field
            }
    }
}
