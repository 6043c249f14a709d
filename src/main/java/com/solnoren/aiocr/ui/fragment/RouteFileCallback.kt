/*
 * Binds a fragment and a path, so that a supplied password opens that file through routeFile.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.module.ui.files.FileGroupFragment

class RouteFileCallback(
    private val fragment: FileGroupFragment,
    private val path: String
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        fragment.routeFile(path, pwd)
    }
}
