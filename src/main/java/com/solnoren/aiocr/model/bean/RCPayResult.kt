package com.solnoren.aiocr.model.bean

/**
 * The answer of Alipay's PayTask.payV2: resultStatus ("9000" paid, "6001" cancelled, other codes
 * failed), the raw result string and the memo.
 */
class RCPayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
