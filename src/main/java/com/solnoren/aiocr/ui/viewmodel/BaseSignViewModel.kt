/*
 * Manages stored signature images and OCR records through a repository. getSigns publishes the
 * stored signatures to signList, dropping any whose image file is missing or empty. insertSign
 * renders a GraffitiView into a PNG file and stores its path and size. Each operation runs in
 * viewModelScope inside withLoading, and any callback runs after withLoading returns.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.remote.FileSizeRepository
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.ui.view.graffiti.GraffitiView
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class BaseSignViewModel(private val mLocalRepository: FileSizeRepository) : BaseViewModel() {

    private val mutableSigns = MutableLiveData<List<RCSign>>()
    var signList: LiveData<List<RCSign>> = mutableSigns

    /**
     * The handler prints exceptions that escape the coroutine instead of crashing, and signList
     * keeps its previous value.
     */
    fun getSigns() {
        val handler = CoroutineExceptionHandler { _, exception ->
            println("Caught $exception")
        }

        viewModelScope.launch(handler) {
            withLoading { mLocalRepository.getSigns() }.onSuccess { _list ->
                // Keep only signs whose image file still exists
                val files = _list.filter {
                    FileUtils.isNonEmptyFile(File(it.path))
                }
                // viewModelScope runs on the main dispatcher, so the value can be set directly
                // instead of posted.
                mutableSigns.value = files
            }
        }
    }

    /**
     * signList is not refreshed here, so callers must call getSigns again to see the removal.
     */
    fun deleteSign(sign: RCSign) {
        viewModelScope.launch {
            withLoading { mLocalRepository.deleteSign(sign) }
        }
    }

    //插入签名
    fun insertSign(block: (() -> Unit)?, view: GraffitiView) {
        viewModelScope.launch {
            withLoading {
                // The bitmap matches the view's current size, so a view that has not been laid out
                // (width or height 0) makes createBitmap throw.
                val viewBitmap = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(viewBitmap)
                view.layout(view.left, view.top, view.right, view.bottom)
                view.draw(canvas)

                val width = viewBitmap.width
                val height = viewBitmap.height
                val path = FileUtils.saveBitmap(viewBitmap, format = Bitmap.CompressFormat.PNG)
                // A failed or empty save stores nothing, but block below still runs.
                if (path != null && FileUtils.isNonEmptyFile(File(path))) {

                    mLocalRepository.insertSign(
                        RCSign(
                            path = path,
                            width = width,
                            height = height
                        )
                    )
                }
            }

            block?.invoke()
        }
    }

    fun saveRecord(
        block: (() -> Unit)?,
        ocrResultList: MutableList<RCOcrResultBean>,
        record: RCOcrRecordBean
    ) {
        viewModelScope.launch {
            withLoading {
                // This sorts each bean's signs by elf in place, so the caller's list is changed
                // too.
                ocrResultList.forEach { ocrResultBean ->
                    ocrResultBean.signs = ocrResultBean.signs.sortedBy { it.elf }
                }
                mLocalRepository.saveRecord(record, true, true, *ocrResultList.toTypedArray())
            }

            block?.invoke()
        }
    }

}
