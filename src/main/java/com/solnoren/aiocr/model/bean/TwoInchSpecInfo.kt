package com.solnoren.aiocr.model.bean

/**
 *@Description:
 *二寸照规格
 */
object TwoInchSpecInfo : SpecInfo(4, 1, "二寸照", widthPixels = 413, heightPixels = 579,
        widthMillimeters = 35, heightMillimeters = 49)
