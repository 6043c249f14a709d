package com.tools.kit.router

import android.view.animation.Animation
import base.router.core.helper.RouterHelper
import com.alibaba.android.arouter.facade.Postcard
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * Small helpers around route postcards and the looping animations of the measure pages.
 */
object PostcardHelper {

    /** Puts the record under [recordKey] and the flag under [flagKey] on [postcard]. */
    @JvmStatic
    fun putRecordParams(
        record: RCOcrRecordBean, postcard: Postcard, recordKey: String, flagKey: String, flag: Boolean
    ): Postcard = RouterHelper.buildParcelablePostcard(record, postcard, recordKey, flagKey, flag)

    /** Sets duration, repeat count and repeat mode of [animation]. */
    @JvmStatic
    fun configureAnimation(animation: Animation, duration: Long, repeatCount: Int, repeatMode: Int) {
        animation.duration = duration
        animation.repeatCount = repeatCount
        animation.repeatMode = repeatMode
    }
}
