/*
 * Holds a bitmap and an array of points as observable state; it defines no methods, so other code
 * sets and reads both values.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import android.graphics.Bitmap
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.solnoren.frame.base.BaseViewModel

class ImgCropViewModel(
    val mLocalRepository: FileSizeRepository,
): BaseViewModel() {

    val bitmap = MutableLiveData<Bitmap>()

    val cropPoints = MutableLiveData<Array<Point>>()

}
