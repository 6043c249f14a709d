package app.ocr.main.config

/**
 * Tracking constants of the crop pages.
 */
object TrackConfig {
    /** Event category of the filter events. */
    const val category = "滤镜"
}
