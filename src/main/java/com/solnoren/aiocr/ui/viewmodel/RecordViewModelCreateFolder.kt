/*
 * Forwards folder creation for the given record to the repository, suspending until it returns.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.createFolderRecord(record: RCOcrRecordBean) = repository.createFolder(record)
