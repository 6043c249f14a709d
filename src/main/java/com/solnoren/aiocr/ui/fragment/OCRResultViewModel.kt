package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.ocr.data.source.local.AppSettings
import app.core.ocr.ui.viewmodel.AppContextHolder
import core.app.common.zip.ZipUtils
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils.withIO
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.frame.base.ToastType
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OCRResultViewModel(mLocalRepository: FileSizeRepository, mOcrRepository: OcrResultApi) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {
    private val localRepository = mLocalRepository
    private val ocrRepository = mOcrRepository

    /**
     * This value changes only through setLoading.
     */
    private val loading4 = MutableLiveData<Boolean>()

    val loadingLive2: LiveData<Boolean>
        get() = loading4

    private val picPath = MutableLiveData<String>()
    val picPathLive: LiveData<String>
        get() = picPath

    private val shareResult = MutableLiveData<RCShareBean>()
    val shareResultLive: LiveData<RCShareBean>
        get() = shareResult


    private val correctionResult = MutableLiveData<RCCorrectionResponse>()
    val correctionResultLive: LiveData<RCCorrectionResponse>
        get() = correctionResult

    private val processing = MutableLiveData<Boolean>()

    /** The loading flag of setLoading, under the name the result page reads it by. */
    val isLoading: LiveData<Boolean>
        get() = loading4

    /** True once a correction with changes has arrived (its popup shows); reset by the next one. */
    private val correcting = MutableLiveData<Boolean>()
    val correctingState: LiveData<Boolean>
        get() = correcting

    /** Messages of the result pages: toastMessage on the first page, errorLive on V1800. */
    private val message = MutableLiveData<String>()
    val toastMessage: LiveData<String>
        get() = message
    val errorLive: LiveData<String>
        get() = message

    /** Page and select-all state of the V1800 result page; nothing posted, observers wait. */
    val pageLive = MutableLiveData<Int>()
    val selectAllLive = MutableLiveData<Boolean>()

    /** Loads record [id] with only the pages in [idList] (all when empty) into recordList. */
    fun queryRecord(id: String, idList: List<String>) {
        viewModelScope.launch {
            request {
                localRepository.getRecordById(id, false, idList.toMutableList())
            }.onSuccess {
                if (it == null) message.value = "记录不存在" else recordsLiveData.value = listOf(it)
            }
        }
    }

    /** Loads record [id] with only the pages in [idList] (all when empty) into recordLive. */
    fun refreshRecord(id: String, idList: List<String>) {
        viewModelScope.launch {
            request {
                localRepository.getRecordById(id, false, idList.toMutableList())
            }.onSuccess {
                if (it == null) message.value = "记录不存在" else recordMutable.value = it
            }
        }
    }

    /** The text a web search of the record uses: all its pages. */
    fun getSearchText(bean: RCOcrRecordBean, block: (String) -> Unit) {
        block(bean.getShareContent(-1) ?: "")
    }

    /**
     * Writes [content] (page [index], -1 for the whole record) to a text file named after the
     * record and hands it to the system share sheet.
     */
    fun share(activity: Activity, bean: RCOcrRecordBean, content: String?, index: Int) {
        viewModelScope.launch {
            withLoading(isLoading = true) {
                if (content == null) return@withLoading
                val name = if (index == -1) bean.recordName else "${bean.recordName}_${index + 1}"
                val result = localRepository.exportFile(name, RCShareType.SYSTEM, content, ".txt")
                AppContextHolder.shareFile(activity, result.path)
            }
        }
    }

    /**
     * Writes [content] (page [index], -1 for the whole record) as the file [type] asks for (Word,
     * PDF, else text) and posts it to shareResultLive.
     */
    fun shareText(content: String?, index: Int, type: RCShareType) {
        val fileType = when (type) {
            RCShareType.WORD -> ".docx"
            RCShareType.PDF, RCShareType.PDFPREVIEW -> ".pdf"
            else -> ".txt"
        }
        val name = if (index == -1) "识别结果" else "识别结果_${index + 1}"
        shareToPath(name, type, content, fileType)
    }

    /** Saves the record's text as a Word file; block gets its path. */
    fun exportFile(bean: RCOcrRecordBean, block: (String) -> Unit) {
        viewModelScope.launch {
            withLoading(isLoading = true) {
                val text = bean.getShareContent(-1)
                if (text.isNullOrEmpty()) {
                    message.value = "暂无识别内容"
                    return@withLoading
                }
                block(localRepository.exportFile(bean.recordName, RCShareType.SAVE, text, ".docx").path)
            }
        }
    }

    /** Saves [list], pages of [bean], as a PDF record; [block] gets the new record. */
    fun saveImagesToPdf(bean: RCOcrRecordBean, list: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) =
        batchSaveImage2Pdf(list, block)

    /** [saveImagesToPdf] under the name the first result page's share panel calls. */
    fun preparePdfRecord(bean: RCOcrRecordBean, list: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) =
        saveImagesToPdf(bean, list, block)

    /** Marks the last share result as handled: nothing is being shared any more. */
    fun clearShareState() {
        processing.value = false
    }


    /**
     * 分享文件
     */
    fun shareToPic(type: RCShareType, bean: RCOcrRecordBean) {
        viewModelScope.launch {
            withLoading(true) {
                // Shared pictures always get a .jpg file path.
                val fileName = FileUtils.buildShareFilePath(".jpg")
                val result = localRepository.exportLongPic(bean, fileName)
                shareResult.value = RCShareBean(type, result)
            }
        }
    }

    /**
     * 分享原始图片
     */
    fun shareOrigin(bean: RCOcrRecordBean?, block: (fileName: String) -> Unit) {
        launch {
            withLoading(isLoading = true, type = ToastType.NONE) {
                if (bean == null) {
                    return@withLoading
                }
                val imgPaths = ArrayList<String>()
                for (ocrDetailTable in bean.ocrResult) {
                    var url: String = ocrDetailTable.displayImage
                    imgPaths.add(url)
                }
                // A single image is handed over as it is. Only two or more are zipped, and an
                // empty result list also goes down the zip path.
                if (imgPaths.size == 1) {
                    block(imgPaths[0])
                    return@withLoading
                }
                val zipname = "${bean.recordName}_原图.zip"
                val saveFile = FileUtils.getCacheDir().path + "/$zipname"
                var result = false
                withIO {
                    result = ZipUtils.zip(imgPaths, saveFile)
                }
                // The callback runs only when zipping succeeds. A failure ends silently, because
                // the loading type is NONE.
                if (result) {
                    block(saveFile)
                }
            }
        }
    }

    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // An already corrected result is not resubmitted. Observers get an empty response straight
        // away instead.
        if (ocrResultBean.isCorrected()) {
            correctionResult.value = RCCorrectionResponse("", arrayListOf())
            return
        }

        // Exceptions thrown by the correction coroutine end up here and are shown as a toast.
        val handler = CoroutineExceptionHandler { _, exception ->
            println("Caught $exception")
            showToast(AppException(exception).message)
        }

        launch(handler) {
            withLoading(isLoading = true) {
                ocrRepository.submitCorrection(ocrResultBean)
            }.onSuccess {
                // After a successful correction, darkModeEnabled is cleared, but only while
                // booleanPref is false.
                if (!AppSettings.booleanPref) {
                    AppSettings.isDarkModeEnabled = false
                }
                Log.i("OcrRepositoryImpl", "errorCorrection222: ${it}")
                correctionResult.value = it
                correcting.value = !it?.textlist.isNullOrEmpty()
            }
        }
    }

    fun upDateSQL(bean: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            withLoading(true) {
                localRepository.updateRecord(
                    bean,
                    updateTime = false,
                    updateSize = false,
                    results = *bean.ocrResult.toTypedArray()
                )
                // The callback runs only after the record update has returned.
                block()
            }
        }
    }

    fun setLoading(b: Boolean) {
        loading4.value = b
    }

    fun shareToPath(name: String, type: RCShareType, content: String?, fileType: String) {
        viewModelScope.launch {
            withLoading(isLoading = true) {
                // Null content emits no share result, so observers receive nothing.
                if (content == null) return@withLoading

                val bean = localRepository.exportFile(name, type, content, fileType)
                shareResult.value = bean
            }

        }
    }


    fun initPic() {
        viewModelScope.launch {
            // picPath is reset to an empty string 200 ms after the call, not immediately.
            delay(200L)
            picPath.value = ""
        }
    }


    fun saveOrigin2Album(record: RCOcrRecordBean?) {
        viewModelScope.launch {
            withLoading(isLoading = true, type = ToastType.NONE) {
                if (record == null) return@withLoading

                val imgPaths = ArrayList<String>()
                for (ocrDetailTable in record.ocrResult) {
                    var url: String = ocrDetailTable.displayImage
                    imgPaths.add(url)
                }

                // All images are written on the IO dispatcher. The toast shows only after every
                // path has been saved.
                withIO {
                    ImageUtil.save2Gallery(*imgPaths.toTypedArray())
                }
                AppContextHolder.toast("原图已保存到相册")
            }
        }

    }

    fun saveOriginTicket(record: RCOcrRecordBean?) {
        viewModelScope.launch {
            withLoading(isLoading = true, type = ToastType.NONE) {

                if (record == null) return@withLoading

                withIO {
                    ImageUtil.save2Gallery(record.a4Image.imagePath)
                }
                AppContextHolder.showTips(AppContextHolder.context.getString(R.string.app_save_success))

            }
        }
    }

}
