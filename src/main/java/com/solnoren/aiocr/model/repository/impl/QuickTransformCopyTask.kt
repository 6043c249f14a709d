/*
 * Copies f to destFile. Only when FileUtils reports the copy as non-empty does it publish the
 * absolute path through the shared unzipDir reference; otherwise unzipDir is left unchanged.
 */
package com.solnoren.aiocr.model.repository.impl

import core.app.lib.archive.ArchiveUtils
import com.solnoren.aiocr.utils.FileUtils
import kotlin.jvm.internal.Ref
import java.io.File

class QuickTransformCopyTask(
    private val f: File,
    private val destFile: File,
    private val unzipDir: Ref.ObjectRef<String>,
){
    fun run() {
        ArchiveUtils.copy(f, destFile)
        if (FileUtils.isNonEmptyFile(destFile)) {
            unzipDir.element = destFile.absolutePath
        }
    }
}
