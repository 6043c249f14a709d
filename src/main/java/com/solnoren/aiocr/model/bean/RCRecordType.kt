package com.solnoren.aiocr.model.bean

/**
 * Kind of a row in t_ocr_table; value is the stored code. Lists sort by it descending, so ID
 * folders and folders come before files.
 */
enum class RCRecordType(val value: Int) {
    FILE(0),
    FOLDER(1),
    IDFOLDER(2)
}
