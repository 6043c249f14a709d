package core.ocr.app.tracking

/** Where the user came from to the pay page: set before opening it, read by the page tracking. */
object TrackSource {
    var source: String = ""
}
