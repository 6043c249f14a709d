/*
 * Four events a dialog's host implements: agree, refuse, policy tap and close.
 */
package ocr.app.ui.widget.listener

interface DialogCallback {
    fun onAgree()
    fun onRefuse()
    fun onPolicyClick()

    fun close()
}
