package com.solnoren.aiocr.model.bean

/**
 *@Description:
 *一寸照规格 (25x35 mm, 295x413 px at 300 dpi)
 */
object OneInchSpecInfo : SpecInfo(1, 1, "一寸照", width = 295, height = 413,
        width_mm = 25, height_mm = 35)
