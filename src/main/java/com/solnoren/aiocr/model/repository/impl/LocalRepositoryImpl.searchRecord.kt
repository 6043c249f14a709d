/*
 * Finds FILE records matching a name key, within one parent when parentId is non-empty and across
 * all parents otherwise, then drops duplicate results.
 */
package com.solnoren.aiocr.model.repository.impl

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType

suspend fun LocalRepositoryImpl.searchRecord(parentId: String?, searchKey: String?): MutableList<RCOcrRecordBean> {
    val list = mutableListOf<RCOcrRecordBean>()
    if (!TextUtils.isEmpty(parentId)) {
        list.addAll(recordDao.searchRecords(searchKey ?: "", parentId!!, RCRecordType.FILE))
    } else {
        list.addAll(recordDao.findByTypeAndName(searchKey ?: "", RCRecordType.FILE))
    }
    // Remove duplicate records
    val set = HashSet<RCOcrRecordBean>(list)
    // Rebuilding the list from the HashSet removes records that are equal by equals/hashCode, and
    // leaves the result order unspecified.
    list.clear()
    list.addAll(set)
    return list
}
