package ocr.app.ui.widget.listener

/**
 * What a [JsonAnimationDialog] shows: the Lottie file `assets/<jsonName>.json`, the lines under it,
 * the step it explains and the animation's width in pixels (0 keeps the layout's).
 */
data class DialogConfig(
    val jsonName: String,
    val titles: List<CharSequence> = arrayListOf(),
    val step: Int = 1,
    val imgWidth: Int = 0
)
