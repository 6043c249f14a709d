package common.route.base.nav

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path.
 */
object RouteNavigator {

    @JvmStatic
    fun buildRoute(path: String): Postcard = ARouter.getInstance().build(path)

    /** A postcard for [path] carrying two boolean extras. */
    @JvmStatic
    fun buildRoute(path: String, key1: String, value1: Boolean, key2: String, value2: Boolean): Postcard =
        buildRoute(path).withBoolean(key1, value1).withBoolean(key2, value2)
}
