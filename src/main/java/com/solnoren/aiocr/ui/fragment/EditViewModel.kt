/*
 * Holds the edit page's state and the helpers for editing a record's fields. It creates names for
 * custom fields that are not already taken, and detects unsaved edits by comparing Gson
 * serialisations. On save, it turns both field lists into title-to-content maps and persists the
 * record inside a coroutine with a loading state, then runs the caller's callback.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import common.base.ext.util.ktx.insertOrUpdateRecord

import android.text.TextUtils

import com.google.gson.Gson
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCTicketInfo
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class EditViewModel(private val mLocalRepository: FileSizeRepository, private val gson: Gson) :
    RecordViewModel(mLocalRepository) {

    /** Height of the soft keyboard over the edit page; 0 while it is closed. */
    var keyboardHeight = 0

    /** Index of the field being edited. */
    var editIndex = 0


    /**
     *  判断名称是否已存在
     *  @param list 模板
     *  @param name 名称
     */
    fun hasTitle(list: List<RCTicketInfo>, name: String): Boolean {
        // The check is an exact, case-sensitive match over the whole list, with no early exit; an
        // empty list gives false.
        var has = false
        list.forEach {
            if (it.title == name) has = true
        }
        return has
    }

    /**
     *  生成列表中未被占用的自定义项名称，重名时序号递增
     */
    fun getUniqueName(list: List<RCTicketInfo>, any: Int): String {
        // Zero adds no suffix. If the base name is taken, the call retries with a suffix of 1,
        // then 2, and so on, so with the base name and suffix 1 both taken it returns the name
        // with suffix 2.
        val name = "自定义项" + (if (any != 0) "$any" else "")
        return if (hasTitle(list, name)) {
            getUniqueName(list, any + 1)
        } else {
            name
        }
    }

    fun isUnchanged(
        record: RCOcrRecordBean,
        info: MutableList<RCTicketInfo>,
        infoExtra: MutableList<RCTicketInfo>
    ): Boolean {
        // Equality depends on both the order of the lists and the serialised field values;
        // reordering items alone counts as a change.
        val oldInfo = gson.toJson(record.a4Image.ticketInfo)
        val newInfo = gson.toJson(info)
        val oldExtraInfo = gson.toJson(record.a4Image.extraTicketInfo)
        val newExtraInfo = gson.toJson(infoExtra)
        return TextUtils.equals(oldInfo, newInfo) && TextUtils.equals(oldExtraInfo, newExtraInfo)
    }

    fun saveEdit(
        info: MutableList<RCTicketInfo>,
        infoExtra: MutableList<RCTicketInfo>,
        record: RCOcrRecordBean,
        block: () -> Unit
    ) {
        launch {
            withLoading(true) {
                record.apply {
                    // LinkedHashMap keeps the list order. If two items share a title, the later
                    // content overwrites the earlier one, and the entry stays at its first
                    // position.
                    a4Image.info = LinkedHashMap<String, String>().also { map ->
                        info.forEach { map[it.title] = it.content }
                    }
                    a4Image.extraInfo = LinkedHashMap<String, String>().also { map ->
                        infoExtra.forEach { map[it.title] = it.content }
                    }
                    mLocalRepository.insertOrUpdateRecord(record)
                    // This runs only after insertOrUpdateRecord returns, still inside the loading
                    // scope.
                    block()
                }
            }
        }
    }


}
