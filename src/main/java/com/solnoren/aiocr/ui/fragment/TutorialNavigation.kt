/*
 * Function object that, when invoked, routes to the tutorial screen and uses the fragment's host
 * activity as the navigation context.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.PdfFileSelectFragment as FileGroupFragment

import app.base.common.router.ext.CursorColumns

/**
 * 教程
 */
class TutorialNavigation(private val fragment: FileGroupFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.baseActivity
        CursorColumns.build("/app/tutorial")
            .navigation(activity)
    }
}
