package com.imageview.core.util

import com.davemorrissey.labs.subscaleview.ImageSource

/** Helpers for the zoomable picture views. */
object ImageUtils {

    /** The picture at a local file path (or content/file URI) as a source for the zoom view. */
    fun toImageSource(path: String): ImageSource = ImageSource.uri(path)
}
