/*
 * Data for one video tip: video, cover resource, message, number and a button label with a
 * default.
 */
package ocr.app.ui.widget.listener

data class VideoTipsData(
    val video: String, val cover: Int, val message: CharSequence, val num: Int, val btnText: String = "我知道了"
)
