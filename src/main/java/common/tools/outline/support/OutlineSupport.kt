package common.tools.outline.support

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object OutlineSupport {
    /**
     * Opens the page at route [path] from [activity]; [context] and [key] name where the call
     * comes from.
     */
    fun isCallLogin(context: Context, key: String, path: String, activity: Activity) {
        ARouter.getInstance().build(path).navigation(activity)
    }
}
