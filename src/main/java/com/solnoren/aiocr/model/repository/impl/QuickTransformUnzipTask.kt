/*
 * Reads the download path from downloadFile, copies the file to a uniquely named sibling, collects
 * the files that impl.collectFiles finds in that copy, and moves them into a folder named after
 * the download without its extension. unzipDir is set to that folder only when FileUtils reports
 * it non-empty, so callers read the reference after run().
 */
package com.solnoren.aiocr.model.repository.impl

import core.app.lib.archive.ArchiveUtils
import com.solnoren.aiocr.utils.FileUtils
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.UUID

class QuickTransformUnzipTask(
    private val downloadFile: Ref.ObjectRef<String>,
    private val impl: OcrRepositoryImpl,
    private val unzipDir: Ref.ObjectRef<String>,
){

    fun run() {
        val file = File(downloadFile.element)
        // The !! requires that downloadFile holds a path with a parent directory.
        val folder = File(file.parent!! + "/" + FileUtils.getFileNameWithoutExtension(downloadFile.element))
        // The random UUID name keeps the temporary copy from clashing with other files in the same
        // directory.
        val zipFile = File(file.parent!! + "/" + UUID.randomUUID())
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // 解压缩
        ArchiveUtils.copy(file, zipFile)
        val tempFiles: ArrayList<File> = arrayListOf()
        impl.collectFiles(zipFile, tempFiles)
        // 移动
        tempFiles.forEach {
            val fname = it.name
            it.renameTo(File(folder, fname))
            it.delete()
        }
        // 移除临时目录
        zipFile.delete()
        if (FileUtils.isNonEmptyFile(folder)) {
            unzipDir.element = folder.absolutePath
        }
    }
}
