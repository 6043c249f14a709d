package router.support.core.ext.navigation

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The ARouter postcard for this route path. */
fun String.toPostcard(): Postcard = ARouter.getInstance().build(this)
