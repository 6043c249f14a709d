/*
 * Toolbar commands for home, rename, refresh, share and save, plus a back handler that returns a
 * Boolean.
 */
package app.ocr.main.ui.fragment

interface ToolbarActions {
    fun onHome()
    fun editName()
    fun onRefresh()
    fun onShare()
    fun handleBack(): Boolean
    fun onSave()
    fun share()
}
