/*
 * Runs createWatermarkIo inside withIo and returns whatever that block yields.
 */
package com.solnoren.aiocr.ui.activity

import common.util.coroutine.ext.dispatch.withIo

internal suspend fun MainActivity.MainViewModel.createWatermarkWithIo() = withIo { createWatermarkIo() }
