package app.ocr.main.ui.fragment

/**
 * Toolbar button handlers, one method per action.
 */
interface ToolbarActions {
    fun onClose()
    fun onEdit()
    fun onRefresh()
    fun onShare()
    fun onBack()
    fun onSave()
}
