/*
 * Callbacks a page uses to show or hide a hint, act, finish and advance.
 */
package app.ocr.main.ui.fragment

interface PageActions {

    fun showHint()

    fun hideHint()

    fun onAction()

    fun onDone()

    fun next()


}
