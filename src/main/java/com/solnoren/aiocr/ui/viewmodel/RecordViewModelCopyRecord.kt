/*
 * Copies each target record under toRecord while a loading indicator is shown. Each copy gets a
 * fresh UUID, toRecord as parent, the current time and a name from uniqueName checked against
 * toRecord's existing records. Its OCR results are then reloaded, re-keyed to the copy and saved
 * together with it.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import java.util.UUID

fun RecordViewModel.copyRecord(toRecord: RCOcrRecordBean, targetRecords: List<RCOcrRecordBean>,block: (() -> Unit)? = null) = launch {
    withLoading(true) {
        val allRecords = repository.queryRecord(toRecord.id)

        val mutableRecords = ArrayList(allRecords)
        targetRecords.forEach {
            val copyName = uniqueName(it.recordName,0,"_",mutableRecords)
            val newRecord = it.copy(
                id = UUID.randomUUID().toString(),
                parentId = toRecord.id,
                createTime = System.currentTimeMillis(),
                recordName = copyName
            )
            // Adding the copy here means later uniqueName calls in this loop also see names
            // already given to copies.
            mutableRecords.add(newRecord)

            //查询详情，填上id
            val results = repository.loadOcrResults(it.id)
            // The loaded results are changed in place to get new ids and point at the copy, so
            // they do not share ids with the source's results.
            results.forEach {
                it.id = UUID.randomUUID().toString()
                it.recordId = newRecord.id
            }

            //插入结果
            repository.saveRecord(newRecord, updateTime = false, updateSize = true, *results.toTypedArray())
        }
        // Runs only after every copy has been saved, still inside the loading scope.
        block?.invoke()
    }
}
