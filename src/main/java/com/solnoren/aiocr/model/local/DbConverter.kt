/*
 * Turns stored strings and ints into model objects and enum constants, and turns enum constants
 * back into their stored values. All JSON parsing goes through one lazily built Gson instance, and
 * each target type is described by a TypeToken subclass. Enum lookups scan values() and compare
 * each constant's stored field against the input.
 */
package com.solnoren.aiocr.model.local

import android.graphics.PointF
import android.text.TextUtils
import com.bravotra.scancounter.bean.Result
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.CountStyle
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.DocumentTranslateLanguage
import com.solnoren.aiocr.model.bean.ObjectTag
import com.solnoren.aiocr.model.bean.RCA4Image
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCImageSize
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCMask
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.RCWordsPosition
import com.solnoren.aiocr.model.bean.RecognizeResult
import java.util.UUID

class DbConverter {

    /**
     * The Lazy is exposed on its own, so callers can check isInitialized(). The builder runs only
     * on the first parse, and the default lazy mode is synchronized.
     */
    val gsonLazy = lazy { GsonBuilder().create() }
    val gson: Gson by gsonLazy


    /**
     * The TypeToken subclass keeps the List<String> element type, which erasure would otherwise
     * drop.
     */
    fun parseStrings(data: String): List<String> = gson.fromJson(data, StringListToken().type)

    fun parseRecognizeResults(src: String): List<RecognizeResult> =
        gson.fromJson(src, RecognizeResultListToken().type)

    fun parsePointList(src: String): ArrayList<PointF> =
        gson.fromJson(src, PointListToken().type)


    fun parseResults(src: String): ArrayList<Result> =
        gson.fromJson(src, ResultListToken().type)


    // Sign beans stored without an id get a fresh random one
    fun parseSignBeans(src: String): List<RCSignBean> =
        gson.fromJson<List<RCSignBean>>(src, SignBeanListToken().type).onEach {
            // isEmpty treats both null and "" as a missing id. Beans are mutated in place, and
            // onEach returns the same list.
            if (TextUtils.isEmpty(it.signId)) {
                it.signId = UUID.randomUUID().toString()
            }
        }

    fun parseImageSize(src: String): RCImageSize = gson.fromJson(src, ImageSizeToken().type)

    fun parseA4Image(src: String): RCA4Image = gson.fromJson(src, A4ImageToken().type)


    fun parsePdfConfig(src: String): RCPdfConfig = gson.fromJson(src, PdfConfigToken().type)

    fun parseCustomFilter(src: String): CustomFilter = gson.fromJson(src, CustomFilterToken().type)

    fun parseWordsPositions(src: String): List<RCWordsPosition> =
        gson.fromJson(src, WordsPositionListToken().type)

    fun parseObjectTags(src: String): List<ObjectTag> =
        gson.fromJson(src, ObjectTagListToken().type)

    fun parseCameraWaterInfo(src: String): CameraWaterInfo =
        gson.fromJson(src, CameraWaterInfoToken().type)

    fun parseCountStyle(src: String): CountStyle = gson.fromJson(src, CountStyleToken().type)


    /**
     * Null or empty input returns null without reaching Gson. Other parsers pass their input
     * straight through.
     */
    fun parseMask(s: String?): RCMask? =
        if (s.isNullOrEmpty()) null else gson.fromJson(s, MaskToken().type)


    /**
     * first throws NoSuchElementException when no constant carries the stored value, and the same
     * holds for every first-based lookup below.
     */
    fun recordTypeFromValue(value: Int): RCRecordType =
        RCRecordType.values().first { it.value == value }

    /**
     * Inverse of recordTypeFromValue, so a round trip returns the same constant.
     */
    fun recordTypeToValue(data: RCRecordType): Int = data.value

    fun ocrTypeFromValue(value: Int): RCOcrType = RCOcrType.values().first { it.value == value }

    /**
     * Inverse of ocrTypeFromValue.
     */
    fun ocrTypeToValue(data: RCOcrType): Int = data.value

    // Falls back to Original; the last matching filter wins
    fun filterFromType(type: Int): RCFilter {
        var filter = RCFilter.Original
        // The loop never breaks, so with two constants sharing a type the later one is returned. A
        // type with no match, such as 99, leaves Original.
        RCFilter.values().forEach {
            if (it.type == type) {
                filter = it
            }
        }
        return filter
    }


    fun fileTypeFromType(type: Int): RCFileType = RCFileType.values().first { it.type == type }

    fun parseTranLangType(src: String): RCTranLangType =
        RCTranLangType.values().first { it.value == src }

    /**
     * Inverse of parseTranLangType, writing the constant's value string.
     */
    fun tranLangTypeToString(data: RCTranLangType): String = data.value

    fun parseLangType(src: String): RCLangType = RCLangType.values().first { it.value == src }

    fun parseDocumentLanguage(src: String): DocumentTranslateLanguage =
        DocumentTranslateLanguage.values().first { it.value == src }
}
