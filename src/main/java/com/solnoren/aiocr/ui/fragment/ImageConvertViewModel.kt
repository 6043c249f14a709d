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

    val progressData: LiveData<Int> = progress

    /**
     * Scale and quality are applied to every item only when given; a null leaves each item's own
     * value untouched.
     */
    fun initList(list: List<String>, scale: Float?, quality: Int?) {
        launch {
            withLoading(true) {
                withIo {
                    val images = ArrayList<ConvertImageInfo>()
                    list.forEach {
                        images.add(ConvertImageInfo(it))
                    }
                    images.forEach {
                        scale?.also { value ->
                            it.scale = value
                        }
                        quality?.also { value ->
                            it.quality = value
                        }
                    }
                    // postValue is used because this runs on the IO dispatcher, not the main
                    // thread.
                    convertedImages.postValue(images)
                }
            }
        }
    }
}
