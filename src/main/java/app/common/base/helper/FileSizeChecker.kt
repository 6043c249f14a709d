/*
 * Checks a file against a size limit chosen by its kind and reports the string resource of the
 * matching warning. An OverSizeOptions with a null message means the file passes. Audio is tested
 * first, whatever the ocrType. It must be at most 200 MB and, by an estimate from its bit rate, at
 * most three hours long. PDF tool types allow 100 MB. Every other file allows 50 MB for VIP users
 * and 20 MB otherwise.
 */
package app.common.base.helper

import android.media.MediaMetadataRetriever
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.FileUtils
import app.ocr.data.source.local.AppSettings
import java.io.File

object FileSizeChecker {
    fun check(path: String, ocrType: RCOcrType?): OverSizeOptions {
        val file = File(path)
        when {
            FileUtils.isAudioFile(path) -> {
                // 200 * 1024 * 1024 = 209,715,200 bytes.
                if (file.length() > 200 * 1024 * 1024L) {
                    return OverSizeOptions(R.string.import_audio_format_desc)
                }

                var bps = 0L
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(file.absolutePath)
                    val bitRate = mmr.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_BITRATE,
                    )?.toLong() ?: 0L
                    // Duration in seconds is bits divided by bits per second; a 100 MB file at
                    // 128,000 bps gives 838,860,800 / 128,000 = 6553 s. A missing bit rate makes
                    // this divide by zero, which is caught, so bps stays 0.
                    bps = file.length() * 8 / bitRate
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    mmr.release()
                }
                // 60 * 60 * 3 = 10,800 seconds.
                if (bps > 60 * 60 * 3) {
                    return OverSizeOptions(R.string.import_audio_format3_desc)
                }
            }

            // Only reached for non-audio paths, since the audio branch is tested first.
            ocrType == RCOcrType.PdfSplit ||
                ocrType == RCOcrType.PdfMerge ||
                ocrType == RCOcrType.PdfExtractImage ||
                ocrType == RCOcrType.PdfDecryption ||
                ocrType == RCOcrType.PdfEncrypt ||
                ocrType == RCOcrType.Pdf2Image -> {
                if (file.length() > 100 * 1024 * 1024L) {
                    return OverSizeOptions(R.string.only_100mb_format1)
                }
            }

            else -> {
                if (AppSettings.instance.userPref.isVip()) {
                    if (file.length() > 50 * 1024 * 1024L) {
                        return OverSizeOptions(R.string.only_50mb_format)
                    }
                } else {
                    if (file.length() > 20 * 1024 * 1024L) {
                        return OverSizeOptions(R.string.only_20mb_format)
                    }
                }
            }
        }
        return OverSizeOptions()
    }

    /**
     * errMsg holds a string resource id, or null when the file is within its limit.
     */
    data class OverSizeOptions(val errMsg: Int? = null)
}
