/*
 * Click handler that opens the "/app/qiyu" route through CursorColumns navigation.
 */
package com.solnoren.aiocr.ui.activity

import app.core.ocr.ui.viewmodel.AppContextHolder
import common.view.core.click.ClickCallback
import app.base.common.router.ext.CursorColumns
import android.content.Context

class CustomerServiceClickListener : ClickCallback {
    override fun onClick(context: Context?) {
        // The context parameter is unused, so navigation runs with whatever context
        // AppContextHolder returns.
        val context = AppContextHolder.getContext()
        CursorColumns.build("/app/qiyu").navigation(context)
    }
}
