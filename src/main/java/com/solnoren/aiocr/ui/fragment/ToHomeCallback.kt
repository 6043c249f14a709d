/*
 * Navigates to the /app/main route, using the fragment's activity as the navigation context.
 */
package com.solnoren.aiocr.ui.fragment

import app.base.common.router.ext.CursorColumns

/**
 * @description: 跳转回主页
 */
class ToHomeCallback(private val fragment: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        CursorColumns.build("/app/main").navigation(fragment.baseActivity)
    }
}
