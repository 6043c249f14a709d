/*
 * A fixed photo spec on the other tab: 295 by 413 pixels is 25 by 35 mm at the default 300 dpi.
 */
package com.solnoren.aiocr.model.bean

object ResumeSpecInfo : SpecInfo(spec = 22,
    tab = SpecTab.other,
    name = "简历照",
    width = 295,
    height = 413,
    width_mm = 25,
    height_mm = 35,
    colors = listOf("white", "blue", "red"),
    hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
