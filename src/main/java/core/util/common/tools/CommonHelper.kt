package core.util.common.tools

import com.alibaba.android.arouter.facade.Postcard

import base.navigation.core.helper.Router

import java.io.File

/**
 * Small helpers of the image detail page: a route with two boolean extras and a file check.
 */
object CommonHelper {

    /** The postcard of [path] carrying [key1] = [flag1] and [key2] = [flag2]. */
    @JvmStatic
    fun buildRouteWithFlags(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        Router.buildBooleanPostcard(path, key1, flag1, key2, flag2)

    /** True when [path] names an existing file. */
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
