/*
 * Callable that, when invoked, sends the preview fragment's host activity to the "/app/main" route
 * through ARouter.
 */
package com.solnoren.aiocr.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Description: 由预览页面点击返回主页
 */
class OCRResultPreViewV1800FragmentToHome(private val fragment: OCRResultPreViewV1800Fragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.baseActivity
        ARouter.getInstance().build("/app/main").navigation(activity)
    }
}
