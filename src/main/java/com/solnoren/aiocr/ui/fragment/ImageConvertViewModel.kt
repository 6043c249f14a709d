/*
 * Holds the list of images to convert and starts conversions for the screen. initList wraps raw
 * paths into ConvertImageInfo items with an optional shared scale and quality, then posts them on
 * convertedImages. convert lowercases the chosen format and hands the list to convertAction, which
 * reads mMimeTypeMap and ocrRepo and posts to progress.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.OcrResultApi
import common.util.coroutine.ext.dispatch.withIo
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.model.bean.ConvertImageInfo
import com.solnoren.frame.base.BaseViewModel

class ImageConvertViewModel(val ocrRepo: OcrResultApi) : BaseViewModel() {

    val mMimeTypeMap by lazy { MimeTypeMap.getSingleton() }

    val progress = MutableLiveData<Int>()
    val convertedImages = MutableLiveData<ArrayList<ConvertImageInfo>>()

    /**
     * Read-only view of progress for observers; all writes go through progress.
     */
    val progressData: LiveData<Int> = progress

    fun initList(list: List<String>, scale: Float?, quality: Int?) {
        launch {
            withLoading(true) {
                withIo {
                    val images = ArrayList<ConvertImageInfo>()
                    list.forEach {
                        images.add(ConvertImageInfo(it))
                    }
                    // A null scale or quality leaves each item's own value in place instead of
                    // overwriting it.
                    images.forEach {
                        scale?.also { value ->
                            it.scale = value
                        }
                        quality?.also { value ->
                            it.quality = value
                        }
                    }
                    // Uses postValue because this runs on the IO dispatcher, not the main thread.
                    convertedImages.postValue(images)
                }
            }
        }
    }

    /**
     * Converts every image by [imageConvertType] (1 format+quality+size, 3 compress, 5 resize,
     * 6-9 format) into [outputFormat], writes the results to the gallery and posts 100 on
     * [progress] when done.
     */
    fun convert(list: List<ConvertImageInfo>, outputFormat: String, imageConvertType: Int) {
        // Lowercased once, then passed both as the MIME lookup extension and as the output file
        // extension.
        val type = outputFormat.lowercase()
        launch {
            convertAction(this@ImageConvertViewModel, list, type, imageConvertType, type)
        }
    }
}
