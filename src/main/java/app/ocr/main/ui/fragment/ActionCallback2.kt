/*
 * Three no-argument callbacks that a caller fires on success, on navigating to main, and on
 * completion.
 */
package app.ocr.main.ui.fragment

interface ActionCallback2 {
    fun onSuccess()
    fun navigateToMain()
    fun onComplete()
}
