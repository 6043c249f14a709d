/*
 * Image editor actions, from crop, rotate, flip and filter to undo, redo, cancel and confirm.
 */
package app.ocr.main.ui.fragment

interface EditorCallbacks {
    fun onReset()
    fun onZoom()
    fun onCrop()
    fun onFlip()
    fun onFilter()
    fun onRotate()
    fun onCancel()
    fun onConfirm()
    fun onPreview()
    fun onUndo()
    fun onRedo()
}
