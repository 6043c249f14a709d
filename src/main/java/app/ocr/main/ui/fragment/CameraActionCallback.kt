/*
 * Five no-argument actions for an implementer: upload, two language dialogs, language swap and
 * back.
 */
package app.ocr.main.ui.fragment

interface CameraActionCallback {
    fun upload()
    fun showPostLanguageDialog()
    fun showPreLanguageDialog()
    fun swapLanguage()
    fun back()
}
