package com.solnoren.aiocr.ui.activity

import core.common.util.coroutine.ext.io

suspend fun MainActivity.MainViewModel.updateServeTimeWrapper() {
    // The repository update runs inside the io helper, not the caller's context.
    io {
        updateServeTimeInner()
    }
}
