package com.solnoren.aiocr.model.bean

import androidx.annotation.DrawableRes

/**
 * Two before/after example pictures shown on a picture-processing tool's start page.
 */
data class PictureProcessingExample(
    @DrawableRes val originDrawableRes1: Int,
    @DrawableRes val repairedDrawableRes1: Int,
    @DrawableRes val originDrawableRes2: Int,
    @DrawableRes val repairedDrawableRes2: Int
)
