/*
 * Actions a page host implements: check, download, rename, back, close, share.
 */
package app.ocr.main.ui.fragment

interface PageCallback{
    fun checkFile()

    fun downloadEditFile()

    fun editName()

    fun onBack()

    fun onClose()

    fun share()

    fun share2Album()
}
