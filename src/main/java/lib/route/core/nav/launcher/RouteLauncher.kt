package lib.route.core.nav.launcher

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path.
 */
object RouteLauncher {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
