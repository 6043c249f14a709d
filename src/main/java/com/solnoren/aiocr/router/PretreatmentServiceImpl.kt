package com.solnoren.aiocr.router

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * ARouter asks this service before every navigation. A FRAGMENT route cannot be started by
 * itself, so its postcard is turned into one for the container activity: "/app/common"
 * (ContainerActivity), or "/app/commonDialog" (ContainerDialogActivity) when the caller passed
 * dialog=true. The extras stay as they are and become the fragment's arguments; the fragment's
 * class and path are added under [KEY_FRAGMENT_NAME] and [KEY_FRAGMENT_PATH]. Request code, flags,
 * transition and callback stay on the postcard, so ARouter starts the container as it would start
 * any activity route.
 */
@Route(path = "/app/service")
class PretreatmentServiceImpl : PretreatmentService {

    companion object {
        /** Class name of the fragment the container hosts. */
        const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"

        /** Route path the fragment was opened by. */
        const val KEY_FRAGMENT_PATH = "KEY_FRAGMENT_PATH"
    }

    override fun init(context: Context?) {
    }

    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            // ARouter reports a lost route itself when it completes the postcard again.
            return true
        }
        if (postcard.type == RouteType.FRAGMENT) {
            postcard.withString(KEY_FRAGMENT_NAME, postcard.destination.name)
                .withString(KEY_FRAGMENT_PATH, postcard.path)
            postcard.setPath(if (postcard.extras.getBoolean("dialog")) "/app/commonDialog" else "/app/common")
            postcard.setGroup("app")
        }
        return true
    }
}
