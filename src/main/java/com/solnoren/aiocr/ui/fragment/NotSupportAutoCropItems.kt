/*
 * Holds a fixed list of three text labels, built lazily on first read.
 */
package com.solnoren.aiocr.ui.fragment

val mNotSupportAutoCrop by lazy {
    listOf("测量精准面积", "证件照", "拍照打卡")
}
