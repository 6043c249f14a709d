/*
 * Searches images for the query through the repository and posts the non-null webformatURL values
 * to imageUrls for observers.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.OcrResultApi
import androidx.lifecycle.MutableLiveData
import com.solnoren.frame.base.BaseViewModel

class ImageViewModel(val mOcrRepository: OcrResultApi): BaseViewModel() {

    val imageUrls = MutableLiveData<List<String>>()

    fun queryImageList(q: String) = launch{
        request {
            val images = mOcrRepository.searchImages(q)
            // Null entries and entries without webformatURL are dropped, so a search with no
            // usable images posts an empty list.
            val urls = images.filter { it?.webformatURL != null }.map { it?.webformatURL ?: "" }
            imageUrls.value = urls
        }
    }
}
