/*
 * Holds one OCR record (name, recognition type, language, folder parent, timestamps, flags and the
 * per-page results) and passes it between Android components as a Parcelable. The secondary
 * constructor and writeToParcel must read and write the same fields in the same order, with the
 * nested result, PDF config and A4 image objects written inline by their own creators. Identity is
 * the id alone, so equals and hashCode ignore every other field. The helper methods classify the
 * record by its ocrType and build share or recognition text from the pages in ocrResult.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.solnoren.aiocr.model.bean.RCOcrType.*

import java.util.UUID

/**
 * Each new instance gets a fresh random id, and createTime and updateTime each read the clock at
 * construction. The uid default is taken from the user settings at that moment, not looked up
 * later.
 */
data class RCOcrRecordBean(
    var recordName: String = "",
    var ocrType: RCOcrType = RCOcrType.CameraWords,
    var langtype: RCLangType = RCLangType.CHN_ENG,
    var cloudState: Int = 0,
    var parentId: String = RCRecordConstant.CURRENT_PARENT_ID,
    var recordType: RCRecordType = RCRecordType.FILE,
    var uid: String? = AppSettings.userPref.uid,
    var createTime: Long = System.currentTimeMillis(),
    var cover: String? = "",
    var isRead: Boolean = false,
    var multigraph: Boolean = false,
    var id: String = UUID.randomUUID().toString(),
    var childSize: Int = 0,
    var ocrResult: List<RCOcrResultBean> = arrayListOf(),
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    var a4Image: RCA4Image = RCA4Image(),
    var isMarked: Boolean = false,
    var updateTime: Long = System.currentTimeMillis(),
    var firstLetter: String = "",
    var sortIndex: Int = SORT_INDEX_DEFAULT,

    // 年级学科信息
    var gradeName: String = "",
    var subjectName: String = "",
) : Parcelable {

    /** True while the record's pages are still being converted (not stored, not parcelled). */
    var isLoading: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them. Enums come back through valueOf
     * on their stored names, and only uid and cover are read as nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        RCOcrType.valueOf(parcel.readString()!!), RCLangType.valueOf(parcel.readString()!!),
        parcel.readInt(), parcel.readString()!!, RCRecordType.valueOf(
            parcel.readString()!!
        ), parcel.readString(),
        parcel.readLong(), parcel.readString(), parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readString()!!,
        parcel.readInt(), mutableListOf<RCOcrResultBean>().apply {
            // The count is read once and sets how many nested results follow. For example, a count
            // of 3 reads three RCOcrResultBean blocks before the PDF config.
            for (index in 0 until parcel.readInt()) {
                add(RCOcrResultBean.CREATOR.createFromParcel(parcel))
            }
        },
        RCPdfConfig.CREATOR.createFromParcel(parcel),
        RCA4Image.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor,
     * or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordName)
        // Enums are stored by name, so valueOf on the reading side throws if a name has no
        // matching constant.
        parcel.writeString(ocrType.name)
        parcel.writeString(langtype.name)
        parcel.writeInt(cloudState)
        parcel.writeString(parentId)
        parcel.writeString(recordType.name)
        parcel.writeString(uid)
        parcel.writeLong(createTime)
        parcel.writeString(cover)
        // Booleans travel as 1 or 0 and are read back as non-zero checks.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (multigraph) 1 else 0)
        parcel.writeString(id)
        parcel.writeInt(childSize)
        // The size must come before the items so the reader knows where the list ends.
        parcel.writeInt(ocrResult.size)
        ocrResult.forEach {
            it.writeToParcel(parcel, flags)
        }
        pdfConfig.writeToParcel(parcel, flags)
        a4Image.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMarked) 1 else 0)
        parcel.writeLong(updateTime)
        parcel.writeString(firstLetter)
        parcel.writeInt(sortIndex)
        parcel.writeString(gradeName)
        parcel.writeString(subjectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** [getFirstResult] as the property the Kotlin callers read. */
    @get:JvmName("firstResultOrNull")
    val firstResult: RCOcrResultBean? get() = getFirstResult()

    /**
     * 轻量实例，不持有ocrResult结构
     */
    fun asLite(): RCOcrRecordBean {
        // Data class copy is shallow. The lite copy keeps the same id, so it equals the original,
        // and it shares the same pdfConfig and a4Image objects.
        return this.copy(ocrResult = ArrayList())
    }

    fun addOcrResultBean(result: RCOcrResultBean) {
        // Builds a new list instead of mutating, so the field can hold a read-only List. Code that
        // holds the previous list reference does not see the added page.
        ocrResult = ocrResult + result
    }

    /**
     * Depends on the numeric values of RCOcrType: any type whose value lies in the inclusive range
     * from PapersIdForeground to PagersDriving counts as an ID page.
     */
    fun isIdPageType(): Boolean =
        ocrType.value >= PapersIdForeground.value && ocrType.value <= PagersDriving.value

    /** The result pages read these as properties; they are the functions of the same names. */
    @get:JvmName("isNeedBaikeValue")
    val isNeedBaike: Boolean get() = isNeedBaike()
    /**
     * The renamed getters avoid a JVM signature clash with the functions of the same names.
     */
    @get:JvmName("isObjectRecognitionValue")
    val isObjectRecognition: Boolean get() = isObjectRecognition()
    @get:JvmName("recognitionResultStringValue")
    val recognitionResultString: String? get() = getRecognitionResultString()

    fun isNeedBaike(): Boolean = ocrType == OCR_CAI_PIN
            || ocrType == OCR_DIBIAO
            || ocrType == OCR_SHANG_BIAO
            || ocrType == OCR_CX

    /**
     * True only for picture-to-PDF records whose config has a password. TextUtils.isEmpty treats a
     * null password as empty.
     */
    fun isPic2PDFAndHasPassword(): Boolean = ocrType.value == PicToPDF.value
            && !TextUtils.isEmpty(pdfConfig.password)

    fun isObjectRecognition(): Boolean {
        return ocrType.value == UniversalRecognition.value || ocrType.value == FlowersRecognition.value ||
                ocrType.value == PlantRecognition.value || ocrType.value == AnimalsRecognition.value ||
                ocrType.value == FruitsRecognition.value ||
                ocrType.value == VegetablesRecognition.value
    }

    /**
     * An index of -1 means the whole record rather than one page.
     */
    fun getShareContent(index: Int = -1): String? {
        if (index == -1) {
            // For recognition records this returns null when there are no pages.
            return if (isObjectRecognition()) {
                getRecognitionResultString()
            } else {
                // Page texts are joined with no separator. For example, pages "ab" and "cd" give
                // "abcd", and no pages give "".
                StringBuilder().apply {
                    ocrResult.forEach {
                        append(it.getRealTimeText())
                    }
                }.toString()
            }
        }

        // An index past the last page yields an empty string instead of throwing.
        return if (index < ocrResult.size) {
            return if (isObjectRecognition()) {
                ocrResult[index].getRecognitionResultString()
            } else {
                ocrResult[index].getRealTimeText()
            }
        } else {
            ""
        }
    }

    /**
     * Only id is compared, so two records with different names or results but the same id are
     * equal. hashCode uses the same rule, which keeps sets and maps consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCOcrRecordBean) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Lists every constructor field, including the full ocrResult list, but not isLoading.
     */
    override fun toString(): String {
        return "RCOcrRecordBean(recordName=$recordName, " +
                "ocrType=$ocrType, " +
                "langtype=$langtype, " +
                "cloudState=$cloudState, " +
                "parentId=$parentId, " +
                "recordType=$recordType, " +
                "uid=$uid, " +
                "createTime=$createTime, " +
                "cover=$cover, " +
                "isRead=$isRead, " +
                "multigraph=$multigraph, " +
                "id=$id, " +
                "childSize=$childSize, " +
                "ocrResult=$ocrResult, " +
                "pdfConfig=$pdfConfig, " +
                "a4Image=$a4Image, " +
                "isMarked=$isMarked, " +
                "updateTime=$updateTime, " +
                "firstLetter=$firstLetter, " +
                "sortIndex=$sortIndex, " +
                "gradeName=$gradeName, " +
                "subjectName=$subjectName)"
    }

    companion object {
        /**
         * The sort index new records get by default.
         */
        const val SORT_INDEX_DEFAULT = 0
        const val SORT_INDEX_ZLGNK = 1
        const val SORT_INDEX_SJCTK = 2
        const val SORT_INDEX_LGSCK = 3

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCOcrRecordBean> {
            override fun createFromParcel(parcel: Parcel): RCOcrRecordBean {
                return RCOcrRecordBean(parcel)
            }

            override fun newArray(size: Int): Array<RCOcrRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns null for a record with no pages instead of throwing as first() would.
     */
    fun getFirstResult() = if (ocrResult.isNotEmpty()) ocrResult.first() else null

    fun getRecognitionResultString(): String? {
        // Returns null for non-recognition records or records without pages. If every page's
        // string is null, the result is an empty string instead.
        return if (isObjectRecognition() && ocrResult.isNotEmpty()) {
            StringBuilder().apply {
                ocrResult.forEach { record ->
                    val recognitionResultString = record.getRecognitionResultString()
                    // Pages whose string is null are skipped. For example, "cat", null and "dog"
                    // yield "catdog".
                    recognitionResultString?.let { append(it) }
                }
            }.toString()
        } else {
            null
        }
    }
}
