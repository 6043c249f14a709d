package app.ocr.core.data.pdf

/**
 * Progress of splitting a PDF into page images: [onProgress] in percent, then the page image
 * paths in page order, or [onError] when the PDF cannot be rendered.
 */
interface SplitListener {
    fun onProgress(process: Int)

    fun onSplitFinished(list: ArrayList<String>)

    fun onError(e: String?)
}
