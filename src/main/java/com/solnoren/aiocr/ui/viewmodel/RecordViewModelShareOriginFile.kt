/*
 * Packs the given paths into an archive at out through ArchiveHelper.
 */
package com.solnoren.aiocr.ui.viewmodel

import core.app.common.archive.ArchiveHelper

suspend fun shareOriginFileBody( paths: List<String>, out: String ):Any {
    return ArchiveHelper.packFiles(paths, out)
}
