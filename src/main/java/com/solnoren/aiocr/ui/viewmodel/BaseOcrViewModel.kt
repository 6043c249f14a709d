/*
 * Runs OCR and saving over a batch of image results and reports progress through LiveData, each
 * MutableLiveData paired with a read-only LiveData view. batchOcr submits the list to the OCR
 * repository and may create a history record. It then fetches each page's result in order, posting
 * the page, a refresh event and a percent step as it goes; cancelBatch stops that job.
 * batchSaveImage2Pdf merges the images into one PDF and stores a PicToPDF record, and
 * batchSaveImage saves images and posts the returned record. Failures surface as toasts.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.exception.AppException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import java.util.UUID
import java.util.concurrent.CancellationException

open class BaseOcrViewModel(
    val mLocalRepository: FileSizeRepository,
    val mOcrRepository: OcrResultApi
) : RecordViewModel(mLocalRepository) {
    /**
     * Set to 100 only by the error handlers, as an end signal separate from the step values in
     * percentLive.
     */
    val progressMutable = MutableLiveData<Int>()
    val progressLive: LiveData<Int> = progressMutable

    /**
     * Progress bar value: batchOcr posts 10, then a value in 10..90 per page; batchSaveImage2Pdf
     * posts 0, 10, 80 and 100; cancelBatch posts 100.
     */
    val percentMutable = MutableLiveData<Int>()
    val percentLive: LiveData<Int> = percentMutable


    /**
     * Posted by batchSaveImage with the record the repository returns, and only when that record
     * is not null.
     */
    val recordMutable = MutableLiveData<RCOcrRecordBean>()
    val recordLive: LiveData<RCOcrRecordBean> = recordMutable

    /**
     * single record of batch ocr
     */
    private val singleRecordMutable = MutableLiveData<RCOcrRecordBean>()
    /**
     * Receives the record batchOcr works under, either the one passed in or the newly created one,
     * before any page is fetched.
     */
    val singleRecordLive: LiveData<RCOcrRecordBean> = singleRecordMutable

    /**
     * Posted once per page in batchOcr, with the fetched result, or with the page unchanged when
     * it was already recognised or threw OcrException.
     */
    val itemResultMutable = MutableLiveData<RCOcrResultBean>()
    val itemResultLive: LiveData<RCOcrResultBean> = itemResultMutable

    val loadingMutable = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingMutable

    /**
     * Holds only the most recent batchOcr job; a new call replaces it, so cancelBatch reaches that
     * one alone.
     */
    private var batchJob: Job? = null
    /**
     * ocr the image group via [ocrResultList]
     */
    fun batchOcr(
        ocrResultList: List<RCOcrResultBean>, record: RCOcrRecordBean? = null,
        loadHistory: Boolean = false,
        isGlobal: Boolean = false, isCombine: Boolean = false
    ) {
        if (ocrResultList.isNotEmpty()) {
            Tracker.startTimedTask(ocrResultList[0].ocrType.des)
        }

        loadingMutable.postValue(true)
        percentMutable.postValue(10)
        val list = ArrayList<RCOcrResultBean>()
        list.addAll(ocrResultList)

        // Empty input returns before anything is launched, but the loading and 10% posts above
        // have already gone out.
        if (list.isEmpty()) {
            showToast("image is empty")
            return
        }
        //使用CoroutineExceptionHandler捕获线程异常
        val handler = CoroutineExceptionHandler { _, e ->
            if (e is CancellationException) {
                //handle CancellationException ,ignored
            } else {
                // Any other failure ends the whole batch here, including exceptions other than
                // OcrException thrown by a page fetch.
                println("Caught " + e)
                showToast(AppException(e).message)
                progressMutable.postValue(100)
            }
        }

        // The whole batch takes its object-recognition flag, OCR type and language from the first
        // image only.
        val objectRecognition = list[0].isObjectRecognition()
        val (ocrType, langType) = list[0]
        //唯一一张图片且拍摄的图片就不创建历史记录
        val createRecord = ocrType != RCOcrType.Image2Word || list.size != 1
        val vip = AppSettings.userPref.isVip
        var addHistory = record
        // In GlobalScope the job outlives this view model; in viewModelScope it is cancelled when
        // the view model is cleared.
        batchJob = launch(handler, if (isGlobal) GlobalScope else viewModelScope) {
            val submitList = mOcrRepository.batchOcr(ocrType, langType, list, objectRecognition, vip)
            // A record passed in takes precedence, and loadHistory never creates one.
            if (addHistory == null && createRecord && !loadHistory) {
                addHistory = mOcrRepository.createRecord(ocrType, submitList, isCombine)
            }
            addHistory?.let { singleRecordMutable.postValue(it) }
            val needDownload = !loadHistory
            val resultList = ArrayList<RCOcrResultBean>()
            submitList.forEach {
                // Each withContext call is awaited before the next page starts, so pages are
                // fetched one at a time in list order.
                val item = withContext(Dispatchers.IO) {
                    // Pages that already carry a result are not fetched again, but they still
                    // count toward progress.
                    if (it.isHaveOcr()) {
                        itemResultMutable.postValue(it)
                        return@withContext it
                    }
                    try {
                        // An ErasePage page that already has a downloadFile is refreshed instead
                        // of fetched anew.
                        val resultBean = if (ocrType == RCOcrType.ErasePage && !TextUtils.isEmpty(it.downloadFile)) {
                            mOcrRepository.refreshResult(it)
                        } else {
                            mOcrRepository.fetchOcrResult(it, needDownload)
                        }
                        itemResultMutable.postValue(resultBean)
                        resultBean
                    } catch (e: OcrException) {
                        e.printStackTrace()
                        itemResultMutable.postValue(it)
                        it
                    }
                }
                resultList.add(item)
                // A result page open on the record reads it again, so each page shows its text once
                // it is recognised.
                LiveEventBus.get<RCEvent.RecordFresh>(RCEvent.KEY_RECORD_REFRESH).post(RCEvent.RecordFresh)
                // total is the submitted count, which is at least one whenever this loop body
                // runs.
                updateProgress(resultList.size, submitList.size)
            }
            loadingMutable.postValue(false)
            //统计
            Tracker.onContinuedEventRight(resultList)
        }
    }

    fun cancelBatch(){
        // A job that is already cancelled is left alone, so repeated calls post nothing more.
        if(batchJob != null && !batchJob!!.isCancelled){
            batchJob?.cancel(CancellationException())
            percentMutable.postValue(100)
            loadingMutable.postValue(false)
        }
    }

    // scale the finished count into the 10..90 range of the progress bar
    fun updateProgress(current: Int, total: Int) {
        // For example, with 20 pages: 1 done gives 4.5, truncated to 4 and raised to 10; 10 done
        // gives 45; 20 done gives 90.
        val percent = (current * 90f / total).toInt()
        percentMutable.postValue(if (percent < 10) 10 else percent)
    }

    fun batchSaveImage2Pdf(
        ocrResultList: List<RCOcrResultBean>,
        block: (RCOcrRecordBean) -> Unit
    ) {
        if (ocrResultList.isEmpty()) {
            showToast("image is empty")
            return
        }
        val handler = CoroutineExceptionHandler { _, e ->
            println("Caught " + e)
            showToast(AppException(e).message)
            progressMutable.postValue(100)
        }
        launch(handler) {
            request(showLoading = false) {
                //update progress bar
                percentMutable.postValue(0)
                // uuid for add record
                val uuid: String = UUID.randomUUID().toString()
                // create Pdf to local storage
                percentMutable.postValue(10)
                // The same uuid is passed to the merge and reused as the record id.
                val pdfPath = mOcrRepository.mergeImage2Pdf(ocrResultList, uuid)
                //update progress bar
                percentMutable.postValue(80)
                // after generate pdf ,add record to db
                val record = RCOcrRecordBean().apply {
                    id = uuid
                    // Must be set before recordName, which reads this ocrType inside the apply
                    // block to build the name.
                    ocrType = RCOcrType.PicToPDF
                    updateTime = System.currentTimeMillis()
                    pdfConfig.pdfPath = pdfPath
                    // its name and pages, as createRecord gives a scan's record
                    recordName = LocalHelper.dateFormat(ocrType.des)
                    // first() cannot throw here, because an empty list returns early.
                    cover = ocrResultList.first().displayImage
                    childSize = ocrResultList.size
                    // onEachIndexed returns the same list, so the record holds the caller's beans,
                    // renumbered in place as 0..n-1 in their given order.
                    ocrResult = ocrResultList.onEachIndexed { index, bean -> bean.sortIndex = index }
                }
                // block runs only after the record is stored.
                mOcrRepository.addHistory(record)
                //update progress bar end
                percentMutable.postValue(100)
                //回调函数
                block(record)
            }
            .onError {
                // Failures that request reports end here with a toast and the bar set to 100.
                showToast(it.message)
                //update progress bar end
                percentMutable.postValue(100)
            }
        }
    }

    fun batchSaveImage(
        ocrResultList: List<RCOcrResultBean>,
        createRecordIfNeed: Boolean = true,
        show: Boolean = true
    ) {

        if (ocrResultList.isEmpty()) {
            showToast("image is empty")
            return
        }
        // Kept outside request so that onSuccess can post the record the repository returned.
        var result: RCOcrRecordBean? = null
        val handler = CoroutineExceptionHandler { _, t ->
            println("Caught $t")
            // With show false, errors pass silently; unlike the other handlers, this one posts no
            // progress value.
            if (show) {
                showToast(AppException(t).message)
            }
        }
        launch(handler) {
            request(showLoading = false) {
                result = mOcrRepository.batchSaveImage(ocrResultList, createRecordIfNeed)
                result
            }.onSuccess {
                if (show) {
                    showToast("Saved")
                }
                result?.let { record -> recordMutable.postValue(record) }
            }.onError {
                if (show) {
                    showToast(it.message)
                }
            }
        }
    }

}
