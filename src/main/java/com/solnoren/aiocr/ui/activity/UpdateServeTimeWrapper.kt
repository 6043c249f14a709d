/*
 * Runs updateServeTimeInner inside withIo, imported under the alias io; updateServeTime launches
 * this.
 */
package com.solnoren.aiocr.ui.activity

import common.util.coroutine.ext.dispatch.withIo as io

suspend fun MainActivity.MainViewModel.updateServeTimeWrapper() {
    io {
        updateServeTimeInner()
    }
}
