package common.route.base.nav

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path.
 */
object RouteNavigator {

    @JvmStatic
    fun buildRoute(path: String): Postcard = ARouter.getInstance().build(path)
}
