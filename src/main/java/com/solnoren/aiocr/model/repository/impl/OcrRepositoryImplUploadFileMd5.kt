/*
 * Hashes a file with either a full or a partial MD5, chosen by file size; an IOException is
 * printed and returns an empty string.
 */
package com.solnoren.aiocr.model.repository.impl

import app.common.base.common.DelegateClickTarget

import java.io.File
import java.io.IOException

fun OcrRepositoryImpl.uploadFileMd5(f: File): String {
    return try {
        // Files larger than 20 MB get a partial digest
        if (f.length() > 20971520) {
            DelegateClickTarget.partialMd5(f)
        } else {
            DelegateClickTarget.fullMd5(f)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}
