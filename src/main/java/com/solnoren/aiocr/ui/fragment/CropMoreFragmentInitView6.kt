package com.solnoren.aiocr.ui.fragment

import navigation.core.route.path.builder.Navigator
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * 处理PDF创建完成事件
 */
internal val CropMoreFragment.pdfCreateOver: (m: RCOcrRecordBean) -> Unit
    get() = { m ->
        ocrRecordBean = m
        Navigator
            .build("/app/ticket")
            .withParcelable("paramOne", m.asLite()?.asLite())
            .withParcelableArrayList("imageList", arrayListOf())
            .withBoolean("backToHome", true)
            .navigation(baseActivity)
    }
