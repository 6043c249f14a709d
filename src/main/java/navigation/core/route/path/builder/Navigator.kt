package navigation.core.route.path.builder

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path.
 */
object Navigator {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
