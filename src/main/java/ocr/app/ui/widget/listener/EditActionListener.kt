/*
 * Three callbacks a view raises to its owner for editing.
 */
package ocr.app.ui.widget.listener

interface EditActionListener {
    fun edit()
    fun cancel()
    fun clear()
}
