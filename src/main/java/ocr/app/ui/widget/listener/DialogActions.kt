/*
 * Declares the confirm, cancel and close actions a dialog handler implements.
 */
package ocr.app.ui.widget.listener

interface DialogActions {
    fun onConfirm()
    fun onCancel()
    fun close()
}
