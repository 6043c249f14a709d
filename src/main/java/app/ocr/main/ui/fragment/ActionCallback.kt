/*
 * Lifecycle-style hooks for start, stop and destroy notifications.
 */
package app.ocr.main.ui.fragment

interface ActionCallback {
    fun onStart()
    fun onStop()
    fun onDestroy()
}
