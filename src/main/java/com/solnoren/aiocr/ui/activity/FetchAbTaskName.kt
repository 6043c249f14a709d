/*
 * Calls loadAbTaskName inside withIo; any value it returns is discarded.
 */
package com.solnoren.aiocr.ui.activity

import common.util.coroutine.ext.dispatch.withIo

internal suspend fun MainActivity.MainViewModel.fetchAbTaskName() {
    withIo { loadAbTaskName() }
}
