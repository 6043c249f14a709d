package com.solnoren.aiocr.model.bean

/**
 *@Description:
 *二寸照规格
 */
object TwoInchSpecInfo : SpecInfo(4, 1, "二寸照", width = 413, height = 579,
        width_mm = 35, height_mm = 49)
