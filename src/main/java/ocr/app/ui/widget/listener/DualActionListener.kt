/*
 * Callback pair for a view that offers a left action and a right action.
 */
package ocr.app.ui.widget.listener

interface DualActionListener {
    fun onLeftClick()
    fun onRightClick()
}
