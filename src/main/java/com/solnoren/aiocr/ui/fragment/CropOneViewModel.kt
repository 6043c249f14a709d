/*
 * Turns one processed image result into a saved record. Each public method launches a coroutine
 * and runs its work inside request2, then publishes the outcome through LiveData for the editor to
 * observe. Recognition and four other processing calls go through the OCR repository. Record
 * creation, counting, saving and updating go through the local repository. Most paths build a
 * record name from the OCR type description, copy a passed record or create a new file-type
 * record, attach the single result, save it and post the record to recordData.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.bravotra.scancounter.bean.ModelBean
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CountStyle
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * 编辑器采图、相册加载图处理后，做识别/txt保存/pdf保存
 */
class CropOneViewModel(
    private var mLocalRepository: FileSizeRepository,
    private var mOcrRepository: OcrResultApi
) : BaseViewModel() {
    var job: Job? = null

    private val mutableRecordData = MutableLiveData<RCOcrRecordBean>()
    val recordData: LiveData<RCOcrRecordBean> = mutableRecordData //保存单张图片识别结果

    private val mutableUserManualRecord = MutableLiveData<RCOcrRecordBean>()
    val userManualRecord: LiveData<RCOcrRecordBean> =
        mutableUserManualRecord //手动绘文本框保存单张文本内容

    private val mutablePhotoZoomResult = MutableLiveData<RCOcrResultBean>()
    val photoZoomResult: LiveData<RCOcrResultBean> = mutablePhotoZoomResult // 放大后结果

    /**
     * A busy flag kept apart from request2's showLoading. imageCount and oldPhotoRepair set it
     * true, and every method except saveResult and saveBitmap2Pdf clears it at the end of its
     * block and again in onError.
     */
    private val mutableLoading2 = MutableLiveData<Boolean>()
    val loading2: LiveData<Boolean> = mutableLoading2

    /** Whether a page scan is running; cleared when the editor cancels the OCR job. */
    val isScanning = MutableLiveData<Boolean>()

    /**
     * Lets request2 show its own loading state and passes isCreateRecord through to createRecord.
     * The record handed to onSuccess is routed by type: UserManual results go to userManualRecord
     * and every other type to recordData, so observers of one stream never see the other's saves.
     */
    fun saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
        viewModelScope.launch {
            request2(showLoading = true, block = {
                mLocalRepository.createRecord(ocrResultBean, isCreateRecord)
            }).onSuccess {
                if (ocrResultBean.ocrType == RCOcrType.UserManual) {
                    mutableUserManualRecord.value = it
                } else {
                    mutableRecordData.value = it
                }
            }
        }
    }

    /**
     * Counts items in one image and saves the outcome. A passed recordBean is copied with a fresh
     * name and the current time, so its other fields carry over. Without one, a new file record
     * takes the image's displayImage as its cover. Counting runs only when modelBean is non-null;
     * with a null model the result is saved without counts.
     */
    fun imageCount(
        ocrResultBean: RCOcrResultBean,
        modelBean: ModelBean?,
        recordBean: RCOcrRecordBean?
    ) {
        // Set before the coroutine starts so observers see the busy state at once. The end of the
        // block or onError clears it again.
        mutableLoading2.value = true
        launch {

            request2(showLoading = false, block = {
                val recordName = LocalHelper.createRecordName(ocrResultBean.ocrType.des)
                val record = recordBean?.run {
                    copy(
                        recordName = recordName,
                        createTime = System.currentTimeMillis()
                    )
                } ?: RCOcrRecordBean(
                    recordName = recordName,
                    ocrType = ocrResultBean.ocrType,
                    cover = ocrResultBean.displayImage,
                    recordType = RCRecordType.FILE,
                )
                modelBean?.run {
                    // The first value of the returned pair becomes scanCountList and the second
                    // becomes textContent. The model's showType is used for both the current and
                    // the default count style.
                    val pair = mLocalRepository.countScans(recordName, ocrResultBean, this)
                    ocrResultBean.showType = showType
                    ocrResultBean.countStyle = CountStyle(showType = showType, defaultShowType = showType)
                    ocrResultBean.scanCountList = pair.first
                    ocrResultBean.textContent = pair.second
                }
                record.ocrResult = listOf(ocrResultBean)
                mLocalRepository.saveRecord(record, true, true, *listOf(ocrResultBean).toTypedArray())
                mutableRecordData.value = record
                mutableLoading2.value = false

            }).onError {
                // Clears the busy flag here because the block's own last step is skipped when an
                // error ends it early.
                mutableLoading2.value = false
            }
        }
    }

    /**
     * 测量面积
     */
    fun measureArea(ocrResultBean: RCOcrResultBean) {
        // Saves an area measurement as a new file record. The selected text becomes the content.
        // The image left in the compress directory under the AreaMeasure type's ocr name is
        // renamed to the record name plus .jpg, and that path is stored as downloadFile.
        viewModelScope.launch {
            request2(showLoading = false, block = {
                //region 本地数据库增量更新
                val recordName = LocalHelper.createRecordName(ocrResultBean.ocrType.des)
                val record = RCOcrRecordBean(
                    recordName = recordName,
                    ocrType = ocrResultBean.ocrType,
                    cover = ocrResultBean.displayImage,
                    recordType = RCRecordType.FILE,
                )
                ocrResultBean.apply {
                    textContent = selectContent
                    val file = File(FileUtils.getCompressDir(), RCOcrType.AreaMeasure.ocr)
                    val rename = File(FileUtils.getCompressDir(), "$recordName.jpg")
                    file.renameTo(rename)
                    downloadFile = rename.absolutePath
                }
                record.ocrResult = listOf(ocrResultBean)
                mLocalRepository.saveRecord(record, true, true, *listOf(ocrResultBean).toTypedArray())
                mutableRecordData.value = record
                mutableLoading2.value = false

            }).onError {
                mutableLoading2.value = false
            }
        }
    }

    /**
     * 识别
     */
    fun ocr(ocrResultBean: RCOcrResultBean, recordBean: RCOcrRecordBean?) {
        // Recognizes the image remotely and may stop early, clearing loading2 and posting a
        // message code without saving anything. This happens when an object-recognition result
        // holds no objects, or when a non-object result has empty txtContentLine and the picture
        // is not long. A long picture is therefore saved even with empty text. Each early stop
        // ends the timed tracking task as failed; otherwise recognition is tracked as done.
        viewModelScope.launch {
            request2(block = {
                val parameters = ocrResultBean
                val ocrResult = mOcrRepository.recognize(parameters)
                val ocrTypeStr = parameters.ocrType.des
                if (ocrResult.isObjectRecognition() && !ocrResult.hasObjectRecognizeResult()) {
                    Tracker.finishTimedTask(ocrTypeStr, false)
                    postCode(R.string.no_object_detection)
                    mutableLoading2.value = false
                    // Leaves only the request2 block, so the record creation and saving below are
                    // skipped.
                    return@request2
                } else if (!ocrResult.isObjectRecognition()
                    && TextUtils.isEmpty(ocrResult.txtContentLine)
                    && !parameters.isLongPicture
                ) {
                    Tracker.finishTimedTask(ocrTypeStr, false)
                    postCode(R.string.no_result)
                    mutableLoading2.value = false
                    return@request2
                }
                Tracker.trackOcrDone(ocrTypeStr)

                val recordName = LocalHelper.createRecordName(ocrResult.ocrType.des)
                val (ocrType, langType) = ocrResult
                val record = recordBean?.run {
                    // A passed record keeps its other fields and gets the new name, language and
                    // current time.
                    copy(
                        recordName = recordName,
                        langtype = langType,
                        createTime = System.currentTimeMillis()
                    )
                } ?: RCOcrRecordBean(
                    recordName = recordName,
                    ocrType = ocrType,
                    langtype = langType,
                )
                mLocalRepository.saveRecord(record, true, true, ocrResult)
                mutableRecordData.value = record
                mutableLoading2.value = false

            }).onError {
                mutableLoading2.value = false
            }
        }
    }

    /**
     * Sends the result through one of four repository calls chosen by its ocrType. Any other type
     * calls none of them and is handled as it stands. A PhotoZoomPro result is only posted to
     * photoZoomResult and is not saved. Every other type is saved as a new file record and posted
     * to recordData.
     */
    fun oldPhotoRepair(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            request2(showLoading = false, block = {
                mutableLoading2.value = true
                // 按识别类型的序号分别调用对应的处理接口
                when (ocrResultBean.ocrType.ordinal) {
                    53 -> mOcrRepository.insertResult(ocrResultBean)
                    54 -> mOcrRepository.uploadResult(ocrResultBean)
                    56 -> mOcrRepository.deleteResult(ocrResultBean)
                    55 -> mOcrRepository.archiveResult(ocrResultBean)
                    else -> {}
                }
                if (ocrResultBean.ocrType == RCOcrType.PhotoZoomPro) {
                    mutablePhotoZoomResult.value = ocrResultBean
                } else {
                    //region 本地数据库增量更新
                    val recordName = LocalHelper.createRecordName(ocrResultBean.ocrType.des)
                    val record = RCOcrRecordBean(
                        recordName = recordName,
                        ocrType = ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage,
                        recordType = RCRecordType.FILE,
                    )
                    mLocalRepository.saveRecord(record, true, true, *listOf(ocrResultBean).toTypedArray())
                    mutableRecordData.value = record
                }
                mutableLoading2.value = false
            }).onError {
                mutableLoading2.value = false
            }
        }
    }

    //保存为pdf
    fun saveBitmap2Pdf(ocrResultBean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
        // Creates the record with isCreateRecord true and builds a PDF from its results using its
        // pdfConfig and name. It stores the returned path in that config and calls updateRecord
        // before handing the record to block, so the callback sees the PDF path. Because block
        // runs inside request2, an exception in any earlier step means it is never called.
        viewModelScope.launch {
            request2(showLoading = true, block = {
                val record = mLocalRepository.createRecord(ocrResultBean, true)
                val pdfConfig = record.pdfConfig
                val pdfPath = LocalPicToPDF.toPdf(record.ocrResult, pdfConfig, record.recordName)//生成pdf文件
                pdfConfig.pdfPath = pdfPath
                record.pdfConfig = pdfConfig //设置当前的pdf配置
                mLocalRepository.updateRecord(record)
                block(record)
            })
        }
    }

}
