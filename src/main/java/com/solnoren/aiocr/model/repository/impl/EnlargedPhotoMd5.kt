/*
 * Hashes a file through DelegateClickTarget, returning an empty string on IOException.
 */
package com.solnoren.aiocr.model.repository.impl

import app.common.base.common.DelegateClickTarget
import java.io.File
import java.io.IOException

suspend fun enlargedPhotoMd5(f: File) = try {
    // The limit is 20,971,520 bytes; a file of exactly that size uses fileMd5.
    if (f.length() > 20 * 1024 * 1024) {
        DelegateClickTarget.largeFileMd5(f)
    } else {
        DelegateClickTarget.fileMd5(f)
    }
} catch (e: IOException) {
    e.printStackTrace()
    ""
}
