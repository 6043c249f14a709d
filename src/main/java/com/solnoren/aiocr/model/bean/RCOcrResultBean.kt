/*
 * Holds one OCR or image-processing result page and passes it between Android components as a
 * Parcelable. The page carries its recognition type and languages, image paths, recognized and
 * edited text, word positions, signatures, counting data and display options. Text is resolved in
 * layers: a non-empty selectContent comes first, then the selected words in wordsPosition, then
 * txtContentLine or txtContentSmart as chosen by isLine, and setTextContent writes back into those
 * same layers. The realtime fields tempText and correctedText drive the correction and save
 * checks. Equality and hash code depend on id alone, and writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.solnoren.aiocr.model.bean

import ocr.ui.widget.helper.view.DrawConfig
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.bravotra.scancounter.bean.Result
import java.util.UUID

/**
 * ocr识别结果
 */

data class RCOcrResultBean(
    //识别类型
    var ocrType: RCOcrType = RCOcrType.CameraWords,
    //识别语言
    var langType: RCLangType = RCLangType.CHN_ENG,
    //文件类型
    var fileType: RCFileType = RCFileType.TXT,
    //记录的唯一标识
    var recordId: String = "",
    //文本内容 逐行
    var txtContentLine: String? = "",
    //文本内容 智能排版
    var txtContentSmart: String? = "",

    var taskTag: String? ="",//识别任务编号
    var downloadUrl: String? ="",//识别结果下载地址
    var downloadFile: String? = "",   //下载后的文件路径（压缩包的路径）

    var unZipDir :String ="",//解压后的文件夹路径

    var isLine :Boolean =false,//是否逐行输出 仅针对部分ocr类型
    var originalFile :String ="",//原图：拍照或者编辑之后的图片，本地路径  的压缩图-》显示用
    var cropFile :String ="",//裁剪的图片
    var points :ArrayList<PointF> =arrayListOf(),//矫正对应的坐标数据
    var tranLangType :RCTranLangType =RCTranLangType.AUTO,//翻译源语言
    var translateLangType :RCTranLangType =RCTranLangType.EN,//翻译目标语言
    //通用文档翻译：
    var preDocumentTranslateLanguage: DocumentTranslateLanguage =DocumentTranslateLanguage.ZH,//通用文档翻译源语言
    var postDocumentTranslateLanguage: DocumentTranslateLanguage =DocumentTranslateLanguage.EN,//通用文档翻译目标语言

    var translateContent :String ="",//翻译结果
    var rotate:Int =0,//图片的原始的旋转角度
    var isCropAll: Boolean = !RCRecordConstant.isAutoCrop(), //是否全部裁剪掉
    var filter: RCFilter = RCFilter.Original,//滤镜
    var waterWords: String = "",//水印内容
    var wordsPosition:List<RCWordsPosition>  = arrayListOf(), //所有字的位置信息 点选
    var objectRecognitionScene :String="advanced_general",
    var objectRecognitionResult:List<RecognizeResult>  = arrayListOf(), //图像识别
    var newObjectRecognitionResult:List<ObjectTag> = arrayListOf(), //图像识别
    var selectContent: String = "",//框选之后的内容 或者其它时候修改的文本内容
    var isHandWrite:Boolean =false,//是否是手写识别
    var isVerticalWords: Boolean = RCRecordConstant.IS_VERTICAL_WORDS,//是否是竖排文字


    var imageSize: RCImageSize = RCImageSize(0, 0, 0, 0, 0f),
    var sortIndex:Int = 0,

    var id: String = UUID.randomUUID().toString(),//唯一标识


    var mask:RCMask? =null,//蒙层数据

    //签名
    var signs: List<RCSignBean> = mutableListOf(),

    //计数配置
    var scanCountList:ArrayList<Result> = arrayListOf(),
    //计数图片分享的形式
    var showType:Int = 0,

    var countStyle: CountStyle =CountStyle(showType = showType),
    var countJson :String ="",

    var cameraWaterInfo: CameraWaterInfo = CameraWaterInfo(),

    var customFilter: CustomFilter = CustomFilter(),
): Parcelable {
    // Declared in the class body rather than the constructor, so this field and the three that
    // follow are not parcelled, copied by copy(), or printed by toString; after a parcel round
    // trip they are back to their defaults.
    var erasePageDrawConfig: DrawConfig? = null //消除笔迹数据
    var isLongPicture: Boolean = false

    //ocr识别，实时结果
    var correctedText = ""
    // The live recognition text. It is read by canCorrection, isCorrected, isTextChange, needSave
    // and realTimeText, and is compared against correctedText and the current text content.
    var tempText = ""

    // Adds the sign only while fewer than five are held, and ignores it silently otherwise. The
    // size check runs before same-id entries are removed, so a full list of five rejects even a
    // replacement. The new bean is marked isEdit and keeps floatArray as given, which may be null.
    fun addSign(sign: RCSign,isCheckSame: Boolean = false,floatArray: FloatArray?=null) {
        if (signs.size < 5) {
            // Needs signs to be an ArrayList at runtime. The default mutableListOf() and the list
            // built in createFromParcel both are.
            val list = signs as ArrayList
            if (isCheckSame) {
                val removeList = arrayListOf<RCSignBean>()
                signs.forEach {
                    if (it.id == sign.id) {
                        removeList.add(it)
                    }
                }
                // Removing the collected matches after the loop avoids changing signs while
                // forEach is still iterating over it.
                list.removeAll(removeList)
            }
            list.add(
                RCSignBean(
                    sign.id,
                    sign.path,
                    sign.width,
                    sign.height,
                    floatArray,
                    isEdit = true
                )
            )
        }
    }

    // Uses the same limit of five as both addSign overloads; if that limit changes, change all
    // three places together.
    fun canAddSign() = signs.size < 5

    // True only for Chinese or Chinese-English recognition, and only once realtime text exists.
    // For example, langType CHN_ENG with tempText "abc" gives true, and any language with an empty
    // tempText gives false.
    fun canCorrection(): Boolean {
        return (langType == RCLangType.CHN || langType == RCLangType.CHN_ENG) && !TextUtils.isEmpty(
            tempText
        )
    }

    // Scans every sign and does not stop at the first match. An empty id never matches, even if a
    // sign has an empty id.
    fun containsSign(id: String): Boolean {
        var contains = false
        signs.forEach {
            if (!TextUtils.isEmpty(id) && it.id == id) {
                contains = true
            }
        }
        return contains
    }

    // Only id decides equality, so two beans with the same id but different text count as equal in
    // sets, maps and list lookups. A fresh bean gets a random UUID, so it equals only itself or a
    // parcelled copy.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCOcrResultBean) return false

        if (id != other.id) return false

        return true
    }

    // Prefers the smart-layout text when it is non-empty and otherwise falls back to the line
    // text. Because toString is called on a nullable value, a null txtContentLine gives the text
    // "null".
    fun getContentSmartAndIsEmpty(): String{
        return if (!TextUtils.isEmpty(txtContentSmart) && txtContentSmart != ""){
            txtContentSmart.toString()
        }else{
            txtContentLine.toString()
        }
    }

    /** [getDisplayImage] as the property the Kotlin callers read. */
    @get:JvmName("displayImagePath")
    val displayImage: String get() = getDisplayImage()

    /** The result pages read these checks and texts as properties; they are the functions below. */
    @get:JvmName("realTimeTextValue")
    val realTimeText: String get() = getRealTimeText()
    // Each property here has the JVM getter name of the function it wraps, such as
    // getRecognitionResultString or isHaveOcr. The JvmName rename stops that getter from clashing
    // with the function.
    @get:JvmName("recognitionResultStringValue")
    val recognitionResultString: String? get() = getRecognitionResultString()
    @get:JvmName("recognitionResultValue")
    val recognitionResult: ObjectTag? get() = getRecognitionResult()
    @get:JvmName("isHaveOcrValue")
    val isHaveOcr: Boolean get() = isHaveOcr()
    @get:JvmName("isCorrectedValue")
    val isCorrected: Boolean get() = isCorrected()
    @get:JvmName("isObjectRecognitionValue")
    val isObjectRecognition: Boolean get() = isObjectRecognition()
    @get:JvmName("isNeedBaikeValue")
    val isNeedBaike: Boolean get() = isNeedBaike()

    /** The page's text as the screens read and write it ([getTextContent] / [setTextContent]). */
    @get:JvmName("textContentValue")
    @set:JvmName("textContentAssign")
    var textContent: String
        get() = getTextContent()
        set(value) = setTextContent(value)

    // For ErasePage, returns downloadFile whenever it is non-null, even if it is empty, and
    // originalFile otherwise. For other types, returns the cropped image if one is set and the
    // original image if not.
    fun getDisplayImage(): String {
        if (ocrType == RCOcrType.ErasePage){
            return if (downloadFile != null) {
                downloadFile ?: originalFile
            } else {
                originalFile
            }
        }
        return if (TextUtils.isEmpty(cropFile)) originalFile else cropFile
    }

    // With no word positions, returns the edited selection if there is one, and otherwise the
    // stored line or smart text. With word positions, it rebuilds the text only from the words
    // marked selected.
    fun getRealContent(): String {
        if (wordsPosition.isEmpty()) {
            if (!TextUtils.isEmpty(selectContent)) {
                return selectContent
            }
            return getTextContentOld()
        }
        val sb = StringBuilder()
        // Starts at paragraph 0, so in paragraph mode a newline goes before each change of
        // paragraphid. Example: selected words in paragraphs 0, 0, 1 give "ab\nc". If the first
        // selected word is in paragraph 2, the result starts with "\n".
        var lastParagraphid = 0
        for (i in wordsPosition.indices) {
            val item: RCWordsPosition = wordsPosition[i]
            if (item.selected) {
                if (!isLine) {
                    if (lastParagraphid != item.paragraphid) {
                        lastParagraphid = item.paragraphid
                        sb.append("\n")
                    }
                }
                sb.append(item.getEditWords())
                // In line mode, a newline follows each selected word unless that word sits at the
                // last index of the whole list. The check uses the list index, not a count of
                // selected words.
                if (isLine && i < wordsPosition.size - 1) {
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }

    // Returns the tag with the highest confidence, or null when the list is empty. The strict
    // less-than comparison keeps the earlier tag on a tie; for confidences 0.4, 0.9, 0.9 the first
    // 0.9 tag is returned.
    fun getRecognitionResult(): ObjectTag? {
        val localMaxObject: ObjectTag?
        val iterator = newObjectRecognitionResult.iterator()
        localMaxObject = if (!iterator.hasNext()) {
            null
        } else {
            var maxElem = iterator.next()
            if (iterator.hasNext()) {
                var maxValue = maxElem.confidence
                do {
                    val e = iterator.next()
                    val v = e.confidence
                    if (maxValue < v) {
                        maxElem = e
                        maxValue = v
                    }
                } while (iterator.hasNext())
            }
            maxElem
        }
        return localMaxObject
    }

    fun getRecognitionResultString(): String? {
        return getRecognitionResult()?.value
    }

    fun getRealTimeText(): String {
        return tempText
    }

    // A non-empty selectContent always wins. An empty one falls through to getRealContent, which
    // builds the text from the selected words or from the stored line or smart text.
    fun getTextContent(): String {
        if (!TextUtils.isEmpty(selectContent)) {
            return selectContent
        }
        return getRealContent()
    }

    fun hasObjectRecognizeResult(): Boolean {
        return !newObjectRecognitionResult.isEmpty()
    }

    fun hasSelectRect(): Boolean {
        return !TextUtils.isEmpty(selectContent)
    }

    fun hasWordsPosition(): Boolean {
        return !wordsPosition.isEmpty()
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // True when realtime text exists and correctedText matches it exactly. An empty tempText is
    // never treated as corrected.
    fun isCorrected(): Boolean {
        return !TextUtils.isEmpty(tempText) && TextUtils.equals(correctedText, tempText)
    }

    // For ErasePage, recognition counts as present when word positions exist; for every other
    // type, it counts as present when the task tag is non-empty.
    fun isHaveOcr(): Boolean {
        return if (ocrType == RCOcrType.ErasePage) {
            wordsPosition.isNotEmpty()
        } else {
            !TextUtils.isEmpty(taskTag)
        }
    }

    // Depends on the id-document types having consecutive values from PapersIdForeground to
    // PagersDriving. Reordering those values would change which types fall in this range.
    fun isIdPageType(): Boolean {
        return ocrType.value >= RCOcrType.PapersIdForeground.value && ocrType.value <= RCOcrType.PagersDriving.value
    }

    fun isNeedBaike(): Boolean {
        return ocrType == RCOcrType.OCR_CAI_PIN || ocrType == RCOcrType.OCR_DIBIAO || ocrType == RCOcrType.OCR_SHANG_BIAO || ocrType == RCOcrType.OCR_CX
    }

    fun isObjectRecognition(): Boolean {
        return ocrType.ocr == "objectRecognition"
    }

    // Matches the recognition key "ocr" or "handwriting", or any key starting with "jpg2".
    fun isOcr(): Boolean {
        return ocrType.ocr == "ocr"
                || ocrType.ocr == "handwriting"
                || ocrType.ocr == "jpg2numbers"
                || ocrType.ocr.startsWith("jpg2")
    }

    // Compares the edited selection with the realtime text directly, so an empty selection and a
    // non-empty tempText count as changed.
    fun isTextChange(): Boolean {
        return selectContent != tempText
    }

    // Compares against the resolved text from getTextContent rather than only selectContent. This
    // means text drawn from the selected words or the stored fields also counts.
    fun needSave(): Boolean {
        return !TextUtils.equals(
            tempText,
            getTextContent()
        )
    }

    // Without word positions, the text goes into the line or smart field chosen by isLine and also
    // into selectContent. With word positions, only selectContent changes, so the words keep their
    // own edits. Setting "" leaves getTextContent to fall back to the other layers.
    fun setTextContent(content: String) {
        if (wordsPosition.isEmpty()) {
            if (isLine) {
                txtContentLine = content
            } else {
                txtContentSmart = content
            }
            selectContent = content
        } else {
            selectContent = content
        }
    }
    // Same limit of five as the other overload, but this one adds the bean as given, does no
    // same-id check, and reports through its return value whether the bean was added.
    fun addSign(sign: RCSignBean): Boolean {
        return if (signs.size >= 5) {
            false
        } else {
            val list = signs as ArrayList
            list.add(sign)
            true
        }
    }
    // A null stored text becomes an empty string here, unlike in getContentSmartAndIsEmpty.
    private fun getTextContentOld(): String {
        return if (isLine) txtContentLine ?: "" else txtContentSmart ?: ""
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each write below has a matching read in createFromParcel, in the same order and with the
    // same type. Adding, removing or reordering a field in one place without the other shifts
    // every value that follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by constant name and read back with valueOf, so renaming a constant
        // makes reading throw.
        parcel.writeString(ocrType.name)
        parcel.writeString(langType.name)
        parcel.writeString(fileType.name)
        parcel.writeString(recordId)
        parcel.writeString(txtContentLine)
        parcel.writeString(txtContentSmart)
        parcel.writeString(taskTag)
        parcel.writeString(downloadUrl)
        parcel.writeString(downloadFile)
        parcel.writeString(unZipDir)
        // Booleans are written as 1 or 0, and createFromParcel treats any value other than 0 as
        // true.
        parcel.writeInt(if (isLine) 1 else 0)
        parcel.writeString(originalFile)
        parcel.writeString(cropFile)
        val pointList: ArrayList<PointF> = points
        // Every list is written as its size first and then its elements, so the reader knows how
        // many elements to read.
        parcel.writeInt(pointList.size)
        val it: Iterator<PointF> = pointList.iterator()
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags)
        }
        parcel.writeString(tranLangType.name)
        parcel.writeString(translateLangType.name)
        parcel.writeString(preDocumentTranslateLanguage.name)
        parcel.writeString(postDocumentTranslateLanguage.name)
        parcel.writeString(translateContent)
        parcel.writeInt(rotate)
        parcel.writeInt(if (isCropAll) 1 else 0)
        parcel.writeString(filter.name)
        parcel.writeString(waterWords)
        val wordsPositionList: List<RCWordsPosition> = wordsPosition
        parcel.writeInt(wordsPositionList.size)
        val iterator2: Iterator<RCWordsPosition> = wordsPositionList.iterator()
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(parcel, flags)
        }
        parcel.writeString(objectRecognitionScene)
        val recognizeResultList: List<RecognizeResult> = objectRecognitionResult
        parcel.writeInt(recognizeResultList.size)
        val iterator3: Iterator<RecognizeResult> = recognizeResultList.iterator()
        while (iterator3.hasNext()) {
            iterator3.next().writeToParcel(parcel, flags)
        }
        val objectTagList: List<ObjectTag> = newObjectRecognitionResult
        parcel.writeInt(objectTagList.size)
        val iterator4: Iterator<ObjectTag> = objectTagList.iterator()
        while (iterator4.hasNext()) {
            iterator4.next().writeToParcel(parcel, flags)
        }
        parcel.writeString(selectContent)
        parcel.writeInt(if (isHandWrite) 1 else 0)
        parcel.writeInt(if (isVerticalWords) 1 else 0)
        imageSize.writeToParcel(parcel, flags)
        parcel.writeInt(sortIndex)
        parcel.writeString(id)
        // A 0 or 1 flag comes before the mask so the reader can restore null without reading any
        // mask fields.
        if (mask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mask?.writeToParcel(parcel, flags)
        }

        // The iterator is taken before the size is written, but the order in the parcel is still
        // the count followed by each sign.
        val iterator5: Iterator<RCSignBean> = signs.iterator()
        parcel.writeInt(signs.size)
        while (iterator5.hasNext()) {
            iterator5.next().writeToParcel(parcel, flags)
        }

        parcel.writeInt(scanCountList.size)
        val iterator6: Iterator<Result> = scanCountList.iterator()
        while (iterator6.hasNext()) {
            parcel.writeParcelable(iterator6.next(), flags)
        }
        parcel.writeInt(showType)
        countStyle.writeToParcel(parcel, flags)
        parcel.writeString(countJson)

        cameraWaterInfo.writeToParcel(parcel, flags)
        customFilter.writeToParcel(parcel, flags)

    }

    // Lists only the constructor properties, so body fields such as tempText and
    // erasePageDrawConfig are left out.
    override fun toString(): String {
        return "RCOcrResultBean(ocrType=$ocrType, langType=$langType, fileType=$fileType, recordId=$recordId, txtContentLine=$txtContentLine, txtContentSmart=$txtContentSmart, taskTag=$taskTag, downloadUrl=$downloadUrl, downloadFile=$downloadFile, unZipDir=$unZipDir, isLine=$isLine, originalFile=$originalFile, cropFile=$cropFile, points=$points, tranLangType=$tranLangType, translateLangType=$translateLangType, preDocumentTranslateLanguage=$preDocumentTranslateLanguage, postDocumentTranslateLanguage=$postDocumentTranslateLanguage, translateContent=$translateContent, rotate=$rotate, isCropAll=$isCropAll, filter=$filter, waterWords=$waterWords, wordsPosition=$wordsPosition, objectRecognitionScene=$objectRecognitionScene, objectRecognitionResult=$objectRecognitionResult, newObjectRecognitionResult=$newObjectRecognitionResult, selectContent=$selectContent, isHandWrite=$isHandWrite, isVerticalWords=$isVerticalWords, imageSize=$imageSize, sortIndex=$sortIndex, id=$id, mask=$mask, signs=$signs, scanCountList=$scanCountList, showType=$showType, countStyle=$countStyle, countJson=$countJson, cameraWaterInfo=$cameraWaterInfo, customFilter=$customFilter)"
    }


    // Reads the fields back in the order writeToParcel wrote them. Every non-null field is read
    // with !!, so its writer must never store null for it; only the five nullable text fields can
    // come back as null.
    companion object CREATOR : Parcelable.Creator<RCOcrResultBean> {
        override fun createFromParcel(parcel: Parcel): RCOcrResultBean {
            val ocrType = RCOcrType.valueOf(parcel.readString()!!)
            val langType = RCLangType.valueOf(parcel.readString()!!)
            val fileType = RCFileType.valueOf(parcel.readString()!!)
            val recordId = parcel.readString()!!
            val txtContentLine: String? = parcel.readString()
            val txtContentSmart: String? = parcel.readString()
            val taskTag: String? = parcel.readString()
            val downloadUrl: String? = parcel.readString()
            val downloadFile: String? = parcel.readString()
            val unZipDir = parcel.readString()!!
            val isLine = parcel.readInt() != 0
            val originalFile = parcel.readString()!!
            val cropFile = parcel.readString()!!
            val pointCount = parcel.readInt()
            // The count read just before sizes the list, and the loop reads exactly that many
            // PointF entries using this class's class loader.
            val arrayList = ArrayList<PointF>(pointCount)
            var i = 0
            while (i < pointCount) {
                i++
                arrayList.add(parcel.readParcelable<PointF>(RCOcrResultBean::class.java.classLoader)!!)
            }
            val tranLangType = RCTranLangType.valueOf(parcel.readString()!!)
            val translateLangType = RCTranLangType.valueOf(parcel.readString()!!)
            val preDocumentTranslateLanguage =
                DocumentTranslateLanguage.valueOf(parcel.readString()!!)
            val postDocumentTranslateLanguage =
                DocumentTranslateLanguage.valueOf(parcel.readString()!!)
            val translateContent = parcel.readString()!!
            val rotate = parcel.readInt()
            val isCropAll = parcel.readInt() != 0
            val filter = RCFilter.valueOf(parcel.readString()!!)
            val waterWords = parcel.readString()!!
            val wordsPositionCount = parcel.readInt()
            val wordsPositionList = ArrayList<RCWordsPosition>(wordsPositionCount)
            var i2 = 0
            while (i2 < wordsPositionCount) {
                i2++
                val wordsPosition = (RCWordsPosition.CREATOR).createFromParcel(parcel)
                wordsPositionList.add(wordsPosition)
            }
            val objectRecognitionScene = parcel.readString()!!
            val objectRecognitionResultCount = parcel.readInt()
            val objectRecognitionResultList = ArrayList<RecognizeResult>(objectRecognitionResultCount)
            var i3 = 0
            while (i3 < objectRecognitionResultCount) {
                i3++
                val recognizeResult = (RecognizeResult.CREATOR).createFromParcel(parcel)
                objectRecognitionResultList.add(recognizeResult)
            }
            val newObjectRecognitionResultCount = parcel.readInt()
            val newObjectRecognitionResultList = ArrayList<ObjectTag>(newObjectRecognitionResultCount)
            var i4 = 0
            while (i4 < newObjectRecognitionResultCount) {
                i4++
                val objectTag = (ObjectTag.CREATOR).createFromParcel(parcel)
                newObjectRecognitionResultList.add(objectTag)
            }
            val selectContent = parcel.readString()!!
            val isHandWrite = parcel.readInt() != 0
            val isVerticalWords = parcel.readInt() != 0
            val imageSize = (RCImageSize.CREATOR).createFromParcel(parcel)
            val sortIndex = parcel.readInt()
            val id = parcel.readString()!!
            // A flag of 0 means no mask was written; otherwise RCMask reads its own fields from
            // the current position.
            val maskNullable = if (parcel.readInt() == 0) null else (RCMask.CREATOR).createFromParcel(parcel)
            val signBeanCount = parcel.readInt()
            val signBeanList = ArrayList<RCSignBean>(signBeanCount)
            var i5 = 0
            while (i5 < signBeanCount) {
                i5++
                val signBean = (RCSignBean.CREATOR).createFromParcel(parcel)
                signBeanList.add(signBean)
            }
            // Result objects are read as Parcelables with this class's class loader, matching the
            // writeParcelable calls on the write side.
            val resultCount = parcel.readInt()
            val resultList = ArrayList<Result>(resultCount)
            var i6 = 0
            while (i6 < resultCount) {
                i6++
                resultList.add(parcel.readParcelable<Result>(RCOcrResultBean::class.java.classLoader)!!)
            }
            val showType = parcel.readInt()
            val countStyle = (CountStyle.CREATOR).createFromParcel(parcel)
            val countJson = parcel.readString()!!
            val cameraWaterInfo = (CameraWaterInfo.CREATOR).createFromParcel(parcel)
            val customFilter = (CustomFilter.CREATOR).createFromParcel(parcel)

            // The arguments are positional, so they must follow the constructor's declaration
            // order exactly. The count, showType and id values come from the parcel rather than
            // their defaults, so the copy keeps the original id and stays equal to it.
            return RCOcrResultBean(
                ocrType,
                langType,
                fileType,
                recordId,
                txtContentLine,
                txtContentSmart,
                taskTag,
                downloadUrl,
                downloadFile,
                unZipDir,
                isLine,
                originalFile,
                cropFile,
                arrayList,
                tranLangType,
                translateLangType,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                translateContent,
                rotate,
                isCropAll,
                filter,
                waterWords,
                wordsPositionList,
                objectRecognitionScene,
                objectRecognitionResultList,
                newObjectRecognitionResultList,
                selectContent,
                isHandWrite,
                isVerticalWords,
                imageSize,
                sortIndex,
                id,
                maskNullable,
                signBeanList,
                resultList,
                showType,
                countStyle,
                countJson,
                cameraWaterInfo,
                customFilter,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<RCOcrResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
