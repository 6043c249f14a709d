package app.ocr.core.ui.fragment.home

import com.solnoren.aiocr.model.bean.HomeMenu

/**
 * One tool in the tools search: its icon, its name and the name's first letter (for ordering),
 * the menu it opens, and the name as shown for the latest search (with the match highlighted).
 */
class SearchFuncItem(
    val iconRes: Int,
    val text: String,
    val firstLetter: String,
    val data: HomeMenu
) {
    var showText: CharSequence = text
}
