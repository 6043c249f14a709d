/*
 * Chooses whether ScrollBoxImageView handles touches or lets them pass.
 */
package com.solnoren.aiocr.ui.fragment.ocr

enum class TouchMode {

    //框选模式
    TouchSelect,

    //滚动模式
    TouchScroll

}
