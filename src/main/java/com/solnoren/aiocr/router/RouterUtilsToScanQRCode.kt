/*
 * Invoking it calls navigation on the "/app/scanQRCode" route without passing any activity.
 */
package com.solnoren.aiocr.router

import app.base.common.router.ext.CursorColumns

class RouterUtilsToScanQRCode : () -> Unit {
    override fun invoke() {
        CursorColumns.buildRoute("/app/scanQRCode").navigation()
    }
}
