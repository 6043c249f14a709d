/*
 * With @JvmStatic, Java callers can use these as static methods. The returned Postcard is only
 * built, not yet navigated, so callers chain extras and navigation onto it.
 */
package app.base.common.router.ext

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts an ARouter postcard for a route path; every member is ARouter.getInstance().build(path).
 */
object CursorColumns {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    @JvmStatic
    fun buildRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun routeTo(path: String): Postcard = build(path)

    @JvmStatic
    fun postcard(path: String): Postcard = build(path)

    @JvmStatic
    fun navigationPostcard(path: String): Postcard = build(path)

    @JvmStatic
    fun buildPostcard(path: String): Postcard = build(path)
}
