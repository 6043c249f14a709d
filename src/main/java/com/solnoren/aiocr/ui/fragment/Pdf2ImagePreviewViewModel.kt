/*
 * Holds the preview's image paths as LiveData: ImagesListSuspendInner sets mutableImagePaths,
 * while observers read imagePaths, a read-only view of the same object.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class Pdf2ImagePreviewViewModel(mLocalRepository: FileSizeRepository) :
    RecordViewModel(mLocalRepository) {

    val mutableImagePaths: MutableLiveData<List<String>> = MutableLiveData()
    val imagePaths: LiveData<List<String>> = mutableImagePaths
}
