package router.common.base.nav.builder

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path.
 */
object RouteBuilder {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** A postcard that already carries two boolean extras. */
    @JvmStatic
    fun buildWithFlags(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        build(path).withBoolean(key1, flag1).withBoolean(key2, flag2)
}
