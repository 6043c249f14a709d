/*
 * Listener with separate hooks for a cancel outcome and a completion outcome.
 */
package ocr.app.ui.widget.listener

interface CancelListener {

    fun onCancel()

    fun onComplete()

}
