/*
 * Callback that empties the results collection held by the given scan, in place.
 */
package com.solnoren.aiocr.ui.fragment

/**
 * 清空身份证扫描结果列表的回调。
 */
class OcrIdScanPagesLambda(
    /** 输入：身份证扫描对象。 */
    private val scan: PageHelper.OcrIdScan) : () -> Unit {
    override fun invoke() {
        scan.results.clear()
    }
}
