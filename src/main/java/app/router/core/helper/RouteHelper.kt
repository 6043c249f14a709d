package app.router.core.helper

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter postcards for route paths.
 */
object RouteHelper {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** [path] with two boolean extras. */
    @JvmStatic
    fun build(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        build(path).withBoolean(key1, flag1).withBoolean(key2, flag2)

    /** Opens path from target; activity is the caller's own, named by activityName. */
    @JvmStatic
    fun navigateActivity(activity: Activity, activityName: String, path: String, target: Activity) {
        build(path).navigation(target)
    }
}
