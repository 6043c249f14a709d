/*
 * Immutable settings holder in which only assets is required; every other field has a default,
 * such as startNumIndex 1 and height 0.
 */
package ocr.app.ui.widget.listener

data class JsonData(
    val assets: String,
    val btnText: String = "我知道了",
    val contentList: List<CharSequence> = arrayListOf(),
    val startNumIndex: Int = 1,
    val title: String = "",
    val content: String = "",
    val height: Int = 0
)
