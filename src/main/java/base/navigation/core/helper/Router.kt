package base.navigation.core.helper

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter postcards for route paths.
 */
object Router {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    @JvmStatic
    fun route(path: String): Postcard = build(path)

    /** A postcard that already carries two boolean extras. */
    @JvmStatic
    fun buildBooleanPostcard(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        build(path).withBoolean(key1, flag1).withBoolean(key2, flag2)

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third
}
