/*
 * Runs OCR on one page for the preview and reports through two LiveData: result carries a page
 * that has text, and progress steps through 1, 20, 90 and 100 during a scan. cameraScan skips the
 * request when the page already has OCR; otherwise it calls refreshResult on the IO dispatcher,
 * saves a non-empty result locally and publishes it. cancelScan stops the running job and sets
 * progress to 100 so observers close their wait.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.frame.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


class MultiplePreviewViewModel(mLocalRepository: FileSizeRepository, mOcrRepository: OcrResultApi) : BaseViewModel() {

    /**
     * Holds the current scan so cancelScan can stop it, and each new cameraScan overwrites it.
     */
    private var scanJob: Job? = null
    private var localRepository: FileSizeRepository = mLocalRepository

    private val ocrRepository = mOcrRepository

    private val mutableResult = MutableLiveData<RCOcrResultBean>()
    val result: LiveData<RCOcrResultBean> = mutableResult

    // 1: scanning started, 100: finished
    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    fun cancelScan(){
        scanJob?.cancel("")
        mutableProgress.value = 100
    }

    fun cameraScan(bean: RCOcrResultBean) {
        // For a page that is already recognised, progress jumps straight to 100 and no request is
        // made.
        if (bean.isHaveOcr()) {
            mutableProgress.value = 100
            if (bean.txtContentLine.isNullOrEmpty()) {
                postCode(R.string.recognize_content_is_empty)
            } else {
                mutableResult.value = bean
            }
            return
        }
        mutableProgress.value = 1
      scanJob =  viewModelScope.launch {
            runWithLoading(false) { // the progress popup shows the wait; a loading dialog over it would cover its 取消
                mutableProgress.value = 20
                // The request runs on the IO dispatcher, while the progress assignments around it
                // run on viewModelScope's main dispatcher.
                val recognizeBean = withContext(Dispatchers.IO) { ocrRepository.refreshResult(bean) }!!
                mutableProgress.value = 90
                Log.i("TAG", "cameraScan: 111111${recognizeBean}")
                // Empty text is reported through a string resource and is neither saved nor
                // published as a result.
                if (recognizeBean.txtContentLine.isNullOrEmpty()) {
                    postCode(R.string.recognize_content_is_empty)
                } else {
                    localRepository.saveResults(recognizeBean)
                    mutableResult.value = recognizeBean
                    Log.i("TAG", "cameraScan: 2222${recognizeBean}")
                }
                // Progress reaches 100 whether or not any text was found.
                mutableProgress.value = 100
                Log.i("TAG", "cameraScan: 333")
            }
        }
    }


}
