/*
 * Sorts RCOcrType values into task categories and picks the cover shown for a task record.
 * isAudioType is the union of the voice-to-text and imported-audio checks. getCoverOrPlaceholder
 * selects by enum ordinal. Some types always get a fixed drawable resource id. The remaining types
 * show the record's own cover string when one is set, and otherwise a per-type fallback id. The
 * result is therefore either an Int resource id or a String, which is why it is typed Any.
 */
package app.common.base.helper

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType

object OcrTypeUtils {
    /**
     * 判断是否是语音转文字任务类型
     */
    fun isVoiceToTextType(ocrType: RCOcrType): Boolean {
        return ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate
    }

    /**
     * 判断是否是导入音频的类型
     */
    fun isAudioImportType(ocrType: RCOcrType): Boolean {
        return ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.ImportAudio2Text
    }

    fun isDocumentType(ocrType: RCOcrType): Boolean {
        // Besides PDF and office conversions, this counts audio, voice, translation and
        // interpretation tasks, along with PdfMerge, PdfSplit and PdfDecryption, as documents.
        return ocrType == RCOcrType.Pdf2PPT ||
            ocrType == RCOcrType.Pdf2Word ||
            ocrType == RCOcrType.Pdf2Excel ||
            ocrType == RCOcrType.Pdf2Txt ||
            ocrType == RCOcrType.Pdf2Html ||
            ocrType == RCOcrType.Word2Pdf ||
            ocrType == RCOcrType.Ppt2Pdf ||
            ocrType == RCOcrType.Excel2Pdf ||
            ocrType.isDocumentsTranslate() ||
            ocrType == RCOcrType.ImportAudio2Text ||
            ocrType == RCOcrType.VideoVoice2Text ||
            ocrType == RCOcrType.ImportAudio2Translate ||
            ocrType == RCOcrType.VideoVoiceTranslate ||
            ocrType == RCOcrType.PdfMerge ||
            ocrType == RCOcrType.PdfSplit ||
            ocrType == RCOcrType.PdfDecryption ||
            ocrType == RCOcrType.VoiceTranslate ||
            ocrType == RCOcrType.SimultaneousInterpretation
    }

    /**
     * 根据任务类型获取封面或默认封面
     */
    fun getCoverOrPlaceholder(data: RCOcrRecordBean): Any {
        // Branches on RCOcrType ordinals; the numbers returned are mipmap resource ids
        return when (data.ocrType.ordinal) {
            // Ordinals follow the declaration order of RCOcrType, so reordering or inserting
            // entries changes which types these numbers match.
            12 -> 2131624337
            13 -> 2131624339
            14 -> 2131624334
            24 -> 2131624338
            25 -> 2131624335
            35 -> 2131624330
            36 -> 2131624329
            37 -> 2131624455
            38 -> 2131624331
            39 -> 2131624344
            104 -> 2131624340
            105 -> 2131624333
            106 -> 2131624342
            107 -> 2131624343
            110 -> 2131624346
            111 -> 2131624079
            else -> {
                // TextUtils.isEmpty is true for both null and "", so the !! below is reached only
                // with a non-null cover.
                return if (TextUtils.isEmpty(data.cover)) {
                    when (data.ocrType.ordinal) {
                        23, 109, 113 -> 2131624336
                        108, 112 -> 2131624286
                        26 -> 2131624345
                        27 -> 2131624341
                        28 -> 2131624332
                        else -> 2131624141
                    }
                } else {
                    return data.cover!!
                }
            }
        }
    }

    /**
     * True for the two voice-to-text types and the two imported-audio types.
     */
    fun isAudioType(ocrType: RCOcrType): Boolean {
        return isVoiceToTextType(ocrType) || isAudioImportType(ocrType)
    }
}
