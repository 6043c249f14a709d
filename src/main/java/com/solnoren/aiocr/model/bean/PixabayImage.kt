package com.solnoren.aiocr.model.bean

/**
 * One found image; webformatURL is the address shown.
 */
class PixabayImage(
    var webformatURL: String? = null
)
