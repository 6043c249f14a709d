package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ContentLayoutBinding

/**
 * 锁定或解锁页面滑动
 */
internal fun hideScanFrameEvent(dataBinding: ContentLayoutBinding): (m: Boolean) -> Unit = { m ->
    dataBinding.viewPager.isLocked = m
}
