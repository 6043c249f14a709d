package com.solnoren.aiocr.ui.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import core.app.module.ui.ext.showToast
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RcRecordTag
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

class HomeFileViewModel(private val localRepository: FileSizeRepository) : RecordViewModel(localRepository) {
    val ocrTypes = MutableLiveData<List<RcRecordTag>>()
    /** Number of documents, shown as the Files tab's "全部文档 N". */
    val fileTotal = MutableLiveData<Int>()

    /** The last list query, run again by [refresh]. */
    private var lastQuery: (() -> Unit)? = null

    /** The list shown when [refresh] last ran. */
    private var listAtRefresh: Any? = null

    /** Reloads the document count, and the list of the last query (the tab shows again, a record moved). */
    fun refresh() {
        // The list's own data-changed call, right after a new list landed, only queries it again
        // when the count moved, so it does not query it again and again.
        val listLanded = recordList.value !== listAtRefresh
        listAtRefresh = recordList.value
        viewModelScope.launch {
            request { localRepository.getFileSize() }.onSuccess {
                if (fileTotal.value != it || !listLanded) lastQuery?.invoke()
                fileTotal.value = it
            }
        }
    }

    override fun queryRecordByCorType(rcOcrType: RCOcrType, sortField: String?, sort: String?, showToastNum: Boolean) {
        lastQuery = { super.queryRecordByCorType(rcOcrType, sortField, sort, false) }
        super.queryRecordByCorType(rcOcrType, sortField, sort, showToastNum)
    }

    fun queryRecordByRecordTag(sortField: String, sort: String, grade: String, subject: String, showToastNum: Boolean) {
        lastQuery = { queryRecordByRecordTag(sortField, sort, grade, subject, false) }
        viewModelScope.launch {
            val result = request {
                // Map sort field and direction to the repository's order type
                var orderType = 0
                // DESC gives even codes and ASC odd ones: createTime 0/1, updateTime 2/3,
                // firstLetter 4/5.
                if (sortField == "createTime" && sort == "DESC") {
                    orderType = 0
                } else if (sortField == "createTime" && sort == "ASC") {
                    orderType = 1
                } else if (sortField == "updateTime" && sort == "DESC") {
                    orderType = 2
                } else if (sortField == "updateTime" && sort == "ASC") {
                    orderType = 3
                } else if (sortField == "firstLetter" && sort == "DESC") {
                    orderType = 4
                } else if (sortField == "firstLetter" && sort == "ASC") {
                    orderType = 5
                }
                localRepository.queryRecords(orderType, grade, subject)
            }
            result.onSuccess {
                // records is replaced with the whole result, and the toast count is its size, so
                // an empty result still toasts a count of 0.
                recordsLiveData.value = it
                if (showToastNum){
                    showToast("共${it.size}个文档")
                }
            }
        }
    }

    fun queryAllOcrType() {
        viewModelScope.launch {
            request {
                localRepository.getAllOcrTypes()
            }.onSuccess {
                // ocrTypes is replaced wholesale on each call, separately from records.
                ocrTypes.value = it
            }
        }
    }

}
