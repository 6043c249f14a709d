package ocr.app.ui.widget.listener

/**
 * Field names stand as spelled; equality compares all three strings.
 */
data class ItemSort(val name: String, val sortFiled: String, val sort: String)
