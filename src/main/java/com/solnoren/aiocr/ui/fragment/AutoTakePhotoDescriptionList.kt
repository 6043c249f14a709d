/*
 * Holds a fixed list of eleven text labels, built lazily on first read.
 */
package com.solnoren.aiocr.ui.fragment

val mSupportAutoTakePhotoFuncDes by lazy {
    listOf(
        "拍图取字", "手写识别", "图片转文字", "拍图转PDF",
        "拍照翻译", "扫描文件", "扫描合同", "扫描手稿", "扫描试卷",
        "扫描票据", "拍图扫描",
    )
}
