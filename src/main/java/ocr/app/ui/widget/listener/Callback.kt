/*
 * Callback with one no-argument method, onDone, for implementers to override.
 */
package ocr.app.ui.widget.listener

interface Callback {

    fun onDone()

}
