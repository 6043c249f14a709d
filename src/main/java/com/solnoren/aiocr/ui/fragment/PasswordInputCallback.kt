/*
 * Turns an entered password into a processPdf call on the fragment for the chosen local file's
 * path.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.utils.LocalFileLoader

class PasswordInputCallback(
    private val fragment: RCSearchPDFFragment,
    private val image: LocalFileLoader.LocalFile
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        val pdfFile = image.path
        fragment.processPdf(pdfFile, pwd)
    }
}
