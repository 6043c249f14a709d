package core.ocr.app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCDebugList

/**
 * Reads an AI text correction (api/v4/quicktextrepair): each text item lists its findings per
 * category in debuglist, every finding being [wrong, right, position].
 */
object CorrectionUtils {

    private fun findings(response: RCCorrectionResponse): List<List<Any>> {
        val all = ArrayList<List<Any>>()
        response.textlist?.forEach { item ->
            val d: RCDebugList = item.debuglist ?: return@forEach
            listOf(d.char, d.dapei, d.idm, d.leader, d.miss, d.number, d.order, d.org, d.punc, d.redund, d.word)
                .forEach { cat -> cat?.let { all.addAll(it) } }
        }
        return all
    }

    /** The number of corrections the response holds; 0 means the text needs none. */
    fun getCorrectionCode(response: RCCorrectionResponse): Int = findings(response).size

    /** [getCorrectionCode] under the name the V1800 result page calls. */
    fun hasCorrection(response: RCCorrectionResponse): Int = getCorrectionCode(response)

    /**
     * [text] with every finding marked in red at [textSize] px: before the scan ([corrected]
     * false) the wrong text is struck through, after it the right text stands in its place.
     */
    fun buildCorrectionText(text: String, response: RCCorrectionResponse, textSize: Int, corrected: Boolean): CharSequence {
        val builder = SpannableStringBuilder(text)
        var from = 0
        for (finding in findings(response)) {
            val wrong = finding.getOrNull(0)?.toString() ?: continue
            val right = finding.getOrNull(1)?.toString() ?: continue
            val start = builder.indexOf(wrong, from)
            if (wrong.isEmpty() || start < 0) continue
            var end = start + wrong.length
            if (corrected) {
                builder.replace(start, end, right)
                end = start + right.length
            } else {
                builder.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.setSpan(ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = end
        }
        return builder
    }

    /** [buildCorrectionText] under the name the V1800 result page calls. */
    fun buildSpannable(text: String, response: RCCorrectionResponse, textSize: Int, corrected: Boolean): CharSequence =
        buildCorrectionText(text, response, textSize, corrected)
}
