package app.ocr.main.ui.util

/**
 * Drag state of the menu lists: a drag started by a long press is recorded here until the list
 * settles.
 */
object MenuDragHelper {

    /** True from the start of a menu drag. */
    var isDragging = false
        private set

    /** Whether the running drag began in edit mode. */
    var fromEditMode = false
        private set

    fun onDragStart(editMode: Boolean) {
        isDragging = true
        fromEditMode = editMode
    }

    fun onDragEnd() {
        isDragging = false
        fromEditMode = false
    }
}
