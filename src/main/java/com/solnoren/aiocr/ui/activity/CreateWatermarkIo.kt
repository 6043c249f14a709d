/*
 * Delegates to LocalPicToPDF.createWatermark and returns its result unchanged.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.model.local.LocalPicToPDF

internal suspend fun MainActivity.MainViewModel.createWatermarkIo() = LocalPicToPDF.createWatermark()
