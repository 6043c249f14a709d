package com.solnoren.aiocr.model.bean

/**
 * Image search answer of the picture host.
 */
class PixabayImageBean(
    var hits: List<PixabayImage> = arrayListOf()
)
