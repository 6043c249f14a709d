/*
 * On a finished recognition record, posts the fragment's OCR type under KEY_ADD_RECORD_OCR_TYPE.
 * It then opens a result screen chosen by that type, with the record passed as a parcelable under
 * paramOne through RouterHelper. Audio and video translation types go to the translation result
 * screen. Audio and video transcription types go to the office preview. Every other type goes to
 * the quick transform result screen.
 */
package com.solnoren.aiocr.ui.fragment

import base.router.core.helper.RouterHelper as RouteBuilders
import navigation.core.route.path.builder.Navigator
import android.util.Log
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 识别完成后按类型跳转结果页
 */
internal val CropMoreFragment.selectImageEvent: (m: RCOcrRecordBean) -> Unit
    get() = { m ->
        Log.i("TAG", "initView1111: $m")
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE")
            .post(RCEvent.AddRecordOcrType(ocrType))

        when (ocrType) {
            // Only this branch also adds fromMainProcess false and an empty idList to the
            // postcard.
            RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate -> {
                RouteBuilders.buildParcelablePostcard(
                    m,
                    Navigator.build("/app/translationResult"),
                    "paramOne",
                    "fromOcrResult",
                    false
                )
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", arrayListOf())
                    .navigation(baseActivity)
            }

            // Here the second key given to the helper is paramTwo rather than fromOcrResult.
            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text ->
                RouteBuilders.buildParcelablePostcard(
                    m, Navigator.build("/app/officePreview"), "paramOne", "paramTwo", false
                )
                    .navigation(baseActivity)

            else ->
                RouteBuilders.buildParcelablePostcard(
                    m, Navigator.build("/app/quickTransformResult"), "paramOne", "isToOtherInMain", false
                ).navigation(baseActivity)
        }
        if (Config.ocrTypes.contains(ocrType) || RCOcrType.isImageCount(ocrType)) {
            // Usage is recorded after navigation starts, only when Config.ocrTypes contains the type
            // or isImageCount holds.
            Config.decrementFreeTimes(ocrType)
        }
    }
