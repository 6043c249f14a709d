/*
 * A two-method callback that reports a confirm-or-cancel choice to a listener.
 */
package app.ocr.main.ui.fragment

interface ConfirmCancelCallback {
    fun onConfirm()

    fun onCancel()
}
