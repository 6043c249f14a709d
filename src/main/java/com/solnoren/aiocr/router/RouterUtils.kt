package com.solnoren.aiocr.router

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.ui.view.AreaUnit
import com.solnoren.album.MimeType
import com.hd.trans.ui.activity.VoiceTranslateActivity
import com.hd.trans.ui.base.TransInit
import com.solnoren.aiocr.ui.listener.TranslateLimitListener
import com.solnoren.aiocr.utils.PermissionHelper

/**
 * Opens the app's screens. Fragment routes open in the container activity (see
 * PretreatmentServiceImpl); the keys of the extras are the ones the target screens read.
 */
object RouterUtils {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    // ---- tools opened from a menu entry (home, tools tab, search, shortcuts, dialogs) ----

    /**
     * Opens the tool of [menu]. [pageName] names the page the entry sits on; [dialogTitle] is the
     * title of the import-mode choice for tools that ask for one.
     */
    @JvmOverloads
    fun toHomeMenu(activity: AppCompatActivity, menu: HomeMenu, pageName: String? = null, dialogTitle: String? = null) {
        val type = menu.ocrType
        if (type == null && menu.id == com.solnoren.aiocr.R.id.home_wbfy) {
            // The text translation entry has no tool type: it opens the text translation screen.
            build("/app/textTranslate").navigation(activity)
            return
        }
        if (type == null) {
            // Entries without a tool type are the picture tools (pick photos first) and the ID-photo kinds.
            when (menu.id) {
                R.id.home_png_2_jpg -> toPngSelect(activity, false, FunctionAction1(activity))
                R.id.home_jpg_2_png -> toJpegSelect(activity, false, FunctionAction2(activity))
                R.id.home_heic_2_other -> toHeicSelect(activity, false, FunctionAction3(activity))
                R.id.home_raw_2_other -> toRawPhotoSelect(activity, arrayListOf(), 1, FunctionAction4(activity))
                R.id.home_tpys_sigle, R.id.home_tpccxg_sigle -> toSelectPhoto(activity, 1, func = FunctionAction6(activity, menu))
                R.id.home_wnzjz -> toOcr(activity, RCOcrType.IdPhotoCustom)
                R.id.home_cyzjz -> toOcr(activity, RCOcrType.IdPhotoCommon)
                R.id.home_hzqz -> toOcr(activity, RCOcrType.IdPhotoPassPort)
                R.id.home_kszjz -> toOcr(activity, RCOcrType.IdPhotoTest)
                R.id.home_qtzjz -> toOcr(activity, RCOcrType.IdPhotoOther)
                // Import image OCR (home entry, tools, the launcher shortcut): picked photos are cropped and read as text.
                R.id.home_drtpsb, R.id.ocr_document_bg -> toSelectPhoto(activity, 50, func = { picker, photos ->
                    com.solnoren.album.AlbumHelper.finishWithExit(picker)
                    val results = ArrayList(photos.map { RCOcrResultBean(originalFile = it) })
                    if (results.size == 1) navigateToCropOne(activity, results, RCOcrType.CameraWords)
                    else navigateToMultiOcr(activity, results, RCOcrType.CameraWords)
                })
                // The tool kits (UIDataProvider.recommends) open their kit page.
                R.id.home_ewmgjb, R.id.home_fygjb, R.id.home_jsgjb, R.id.home_lyzwz, R.id.home_measure_tools, R.id.home_smgjb,
                R.id.home_tpgjb, R.id.home_xfgjb, R.id.home_zjzgjb, R.id.home_pdfgjb ->
                    build("/app/kitOrRecommendApp").withParcelable("homeMenu", menu).navigation(activity)
                else -> toSelectPhoto(activity, 50, func = FunctionAction5(activity, menu))
            }
            return
        }
        when (type) {
            RCOcrType.Pdf2PPT, RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2Image, RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html, RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf, RCOcrType.PdfWatermark,
            RCOcrType.PdfSign, RCOcrType.PdfCompress, RCOcrType.PdfEncrypt, RCOcrType.PdfDirection, RCOcrType.PdfSize,
            RCOcrType.PdfExtractImage, RCOcrType.PdfDecryption, RCOcrType.PdfSplit, RCOcrType.PdfOcr, RCOcrType.PdfPb,
            RCOcrType.PdfJc, RCOcrType.CAD2PDF, RCOcrType.CAD2Image, RCOcrType.PDF2CAD,
            RCOcrType.CADChangeVersion, RCOcrType.OFD2PDF, RCOcrType.OFD2Image, RCOcrType.OFDReader ->
                toScanFile(activity, type)

            RCOcrType.PdfMerge -> build("/app/mergePdf").navigation(activity)

            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text, RCOcrType.ImportAudio2Translate,
            RCOcrType.VideoVoiceTranslate, RCOcrType.DocumentsTranslate, RCOcrType.PdfTranslate, RCOcrType.ExcelTranslate,
            RCOcrType.PPTTranslate, RCOcrType.TXTTranslate ->
                build("/app/uploadDoc2Translate").withSerializable("paramTwo", type).navigation(activity)

            // ImageCount ("AI count") opens the counting camera like the other counting types (its mask page
            // picks the rebar model for it); the model list opens from that page's counting strip.
            RCOcrType.ScanCount ->
                build("/app/imageCountModels").navigation(activity)

            RCOcrType.QRCodeRecognize -> RouterUtilsToScanQRCode().invoke()
            RCOcrType.CreateQRCode -> build("/app/createQRCode").navigation(activity)

            RCOcrType.OldPhotoRepair, RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.PhotoZoomPro,
            RCOcrType.FuzzyFaceRepair ->
                build("/app/pictureProcessingHome").withSerializable("paramOne", type).navigation(activity)

            RCOcrType.HeightMeasure, RCOcrType.AreaMeasureAuto ->
                build("/app/AUTO_MEASURE_HEIGHT_1").withSerializable("ocrType", type).navigation(activity)
            RCOcrType.MeasureArHeight, RCOcrType.MeasureArWidth, RCOcrType.MeasureArArea ->
                build("/app/CHECK_AR").withSerializable("ocrType", type).navigation(activity)
            RCOcrType.RuleMeasure -> build("/app/RULE_MEASURE").navigation(activity)
            RCOcrType.MeasureAngel -> build("/app/MEASURE_ANGEL").navigation(activity)
            // The decibel meter records from the microphone: its permission is asked first.
            RCOcrType.MeasureDb -> PermissionHelper.requestFor(activity, arrayOf(Manifest.permission.RECORD_AUDIO),
                RouterUtilsToMeasureDb(activity), null, false)
            RCOcrType.MeasureZnz -> build("/app/MEASURE_COMPASS").navigation(activity)
            RCOcrType.MeasureSpy -> build("/app/MEASURE_LEVEL").navigation(activity)

            RCOcrType.IdPhone -> build("/app/idPhotoSpecs").navigation(activity)
            RCOcrType.AiQuestions -> build("/app/AI_CHATGPT").navigation(activity)
            RCOcrType.AiContentCreation -> build("/app/AI_CONTENTCREATION").navigation(activity)
            RCOcrType.AiWeekly, RCOcrType.AiVideoScript, RCOcrType.AiEmailReply, RCOcrType.AiTravel ->
                build("/app/AI_EFFICIENCY").withSerializable("paramTwo", type).navigation(activity)
            // The translation SDK's voice screens; the app's limit listener decides which uses it allows.
            RCOcrType.VoiceTranslate, RCOcrType.SimultaneousInterpretation -> {
                TransInit.setLimit4UseListenner(TranslateLimitListener.instance)
                VoiceTranslateActivity.open(activity,
                    if (type == RCOcrType.SimultaneousInterpretation) VoiceTranslateActivity.TYPE_SIMULTANEOUS
                    else VoiceTranslateActivity.TYPE_VOICE_DIALOGUE)
            }

            // Every other tool starts from the camera.
            else -> toOcr(activity, type)
        }
    }

    /** Opens the tool of [menu] as [toHomeMenu] does. */
    @JvmOverloads
    fun openMenu(activity: AppCompatActivity, menu: HomeMenu, pageName: String? = null, dialogTitle: String? = null) {
        toHomeMenu(activity, menu, pageName, dialogTitle)
    }

    // ---- camera ----

    /** The camera function that matches [ocrType]. */
    private fun funcOf(ocrType: RCOcrType): RCFuncBean = when (ocrType) {
        RCOcrType.CameraTranslate -> RCFuncBean.OCR_CAMERA_TRANSLATE
        RCOcrType.Image2Excel -> RCFuncBean.OCR_EXCEL
        RCOcrType.Image2Word -> RCFuncBean.OCR_IMAGE2WORD
        RCOcrType.HandWriteOcr -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND
        RCOcrType.CameraScan -> RCFuncBean.OCR_CAMERA_SCAN
        RCOcrType.PapersIdForeground, RCOcrType.PapersIdBackground, RCOcrType.PagersBankCard,
        RCOcrType.PagersBusiness, RCOcrType.PagersPassport, RCOcrType.PagersDriver, RCOcrType.PagersDriving,
        RCOcrType.PagersTicketAdd -> RCFuncBean.OCR_ID_SCAN
        RCOcrType.PicToPDF -> RCFuncBean.OCR_IMAGE_PDF
        RCOcrType.UniversalRecognition -> RCFuncBean.UNIVERSAL_RECOGNITION
        RCOcrType.FlowersRecognition -> RCFuncBean.FLOWERS_RECOGNITION
        RCOcrType.PlantRecognition -> RCFuncBean.PLANTS_RECOGNITION
        RCOcrType.AnimalsRecognition -> RCFuncBean.ANIMALS_RECOGNITION
        RCOcrType.FruitsRecognition -> RCFuncBean.FRUITS_RECOGNITION
        RCOcrType.VegetablesRecognition -> RCFuncBean.VEGETABLES_RECOGNITION
        RCOcrType.IdPhotoOneInch, RCOcrType.IdPhotoTwoInch, RCOcrType.IdPhotoResume, RCOcrType.IdPhotoCET,
        RCOcrType.IdPhotoCommon, RCOcrType.IdPhotoPassPort, RCOcrType.IdPhotoTest, RCOcrType.IdPhotoOther,
        RCOcrType.IdPhotoCustom -> RCFuncBean.ID_PHOTO
        RCOcrType.ContractScan -> RCFuncBean.CONTRACT_SCAN
        RCOcrType.BillScan -> RCFuncBean.BILL_SCAN
        RCOcrType.NoteScan -> RCFuncBean.NOTE_SCAN
        RCOcrType.TestPaperScan -> RCFuncBean.TEST_PAPER_SCAN
        RCOcrType.PhotoScan -> RCFuncBean.PHOTO_SCAN
        RCOcrType.AreaMeasure -> RCFuncBean.AREA_MEASURE
        RCOcrType.NumberOcr -> RCFuncBean.OCR_NUMBER
        RCOcrType.OCR_CAI_PIN -> RCFuncBean.OCR_CAI_PIN
        RCOcrType.OCR_DIBIAO -> RCFuncBean.OCR_DIBIAO
        RCOcrType.OCR_NET_IMAGE_TEXT -> RCFuncBean.OCR_NET_IMAGE_TEXT
        RCOcrType.OCR_SHANG_BIAO -> RCFuncBean.OCR_SHANG_BIAO
        RCOcrType.OCR_HCP -> RCFuncBean.OCR_HCP
        RCOcrType.OCR_CZCP -> RCFuncBean.OCR_CZCP
        RCOcrType.OCR_DEFP -> RCFuncBean.OCR_DEFP
        RCOcrType.OCR_ZZS -> RCFuncBean.OCR_ZZS
        RCOcrType.OCR_CX -> RCFuncBean.OCR_CX
        RCOcrType.OCR_CP -> RCFuncBean.OCR_CP
        RCOcrType.OCR_DCP -> RCFuncBean.OCR_DCP
        RCOcrType.OCR_VIN -> RCFuncBean.OCR_VIN
        RCOcrType.OCR_CST_FP -> RCFuncBean.OCR_CST_FP
        RCOcrType.WaterCamera -> RCFuncBean.WATER_CAMERA
        RCOcrType.ErasePage -> RCFuncBean.ErasePage
        else -> if (RCOcrType.isImageCount(ocrType)) RCFuncBean.IMAGE_COUNTER else RCFuncBean.OCR_IMAGE_KNOWN_WORDS
    }

    /** Opens the camera ("/app/ocr") on the function of [ocrType]. */
    @JvmOverloads
    fun toOcr(activity: AppCompatActivity, ocrType: RCOcrType = RCOcrType.CameraWords, batchOcr: Boolean = false) {
        RouterUtilsToOcr1(funcOf(ocrType), batchOcr, ocrType, activity, null).invoke()
    }

    /** As [toOcr]; [block] runs once the camera has been asked for. */
    fun toOcrWithCallback(activity: AppCompatActivity, ocrType: RCOcrType, block: (() -> Unit)?) {
        RouterUtilsToOcr2(funcOf(ocrType), false, ocrType, activity, block).invoke()
    }

    fun toAddImage(activity: AppCompatActivity, ocrType: RCOcrType) {
        AddImageAction(ocrType, activity).invoke()
    }

    /** Adds photos to the page being edited; the result comes back with request code 300. */
    fun toAddImage(activity: AppCompatActivity) {
        AddScanImageAction(activity).invoke()
    }

    fun toUpdateImage(activity: AppCompatActivity, funname: String) {
        RouterUtilsToUpdateImage(funname, activity).invoke()
    }

    // ---- measuring ----

    fun toAutoMeasureHeight(activity: AppCompatActivity, height: Float, unit: AreaUnit, ocrType: RCOcrType) {
        AutoMeasureHeightAction(height, unit, ocrType, activity).invoke()
    }

    /** Opens AR area measuring in place of the current page. */
    fun toMeasureArArea(activity: AppCompatActivity) {
        MeasureArAreaAction1(activity).invoke()
    }

    /** Opens AR length measuring in place of the current page. */
    fun toMeasureArLength(activity: AppCompatActivity, ocrType: RCOcrType) {
        MeasureArLengthAction(ocrType, activity).invoke()
    }

    // ---- photos picked or taken ----

    /** One photo: crop it ("/app/cropOne"). */
    fun navigateToCropOne(
        context: Activity,
        photos: ArrayList<RCOcrResultBean>,
        ocrType: RCOcrType,
        fromCamera: Boolean = false,
        isExam: Boolean = false,
        isOffline: Boolean = false,
        isFromAi: Boolean = false,
        isKnownWord: Boolean = false
    ) {
        build("/app/cropOne")
            .withParcelableArrayList("paramOne", photos)
            .withSerializable("paramTwo", ocrType)
            .withBoolean("fromCamera", fromCamera)
            .withBoolean("isExam", isExam)
            .withBoolean("isOffline", isOffline)
            .withBoolean("isFromAi", isFromAi)
            .withBoolean("isKnownWord", isKnownWord)
            .navigation(context)
    }

    /**
     * Several photos: crop them one after another ("/app/cropMore"; a document scan, "/app/scanMore");
     * [isAdd] adds them to a record; [isNeedAutoCrop] (set only by the erase camera's free trial)
     * reaches the crop page as its "isErasePageDemo".
     */
    fun navigateToMultiOcr(
        context: Activity,
        photos: ArrayList<out RCOcrResultBean?>,
        ocrType: RCOcrType,
        isAdd: Boolean = false,
        isKnownWord: Boolean = false,
        isFromAi: Boolean = false,
        isNeedAutoCrop: Boolean = false
    ) {
        build(if (RCOcrType.isScantype(ocrType)) "/app/scanMore" else "/app/cropMore")
            .withParcelableArrayList("paramOne", photos)
            .withSerializable("paramTwo", ocrType)
            .withBoolean("isAdd", isAdd)
            .withBoolean("isKnownWord", isKnownWord)
            .withBoolean("isFromAi", isFromAi)
            .withBoolean("isErasePageDemo", isNeedAutoCrop)
            .navigation(context)
    }

    fun toSinglePhotoResult(context: Activity, photos: ArrayList<RCOcrResultBean>, ocrType: RCOcrType, fromCamera: Boolean) {
        navigateToCropOne(context, photos, ocrType, fromCamera)
    }

    fun toMultiPhotoResult(context: Activity, photos: ArrayList<RCOcrResultBean>, ocrType: RCOcrType, fromCamera: Boolean) {
        navigateToMultiOcr(context, ArrayList(photos), ocrType)
    }

    // ---- results and records ----

    /**
     * The recognition result of [record] ("/app/ocrResult_V1800"), opened at [startIndex] among
     * the results [ids] (or [ocrResultIds]).
     */
    fun navigateToOcrResult(
        activity: Activity,
        record: RCOcrRecordBean,
        startIndex: Int = 0,
        ids: List<String>? = null,
        updateOcr: Boolean = false,
        fromRecord: Boolean = false,
        isPdfImport: Boolean = false,
        isSingleImg: Boolean = false,
        isPdfImportDemo: Boolean = false,
        autoRecognize: Boolean = true,
        fromScanFile: Boolean = false,
        ocrResultIds: List<String>? = null,
        isBatchMode: Boolean = false,
        isFromAi: Boolean = false
    ) {
        build("/app/ocrResult_V1800")
            .withParcelable("paramOne", record.asLite())
            .withStringArrayList("listIds", ArrayList(ids ?: ocrResultIds ?: emptyList()))
            .withInt("index", startIndex)
            .withBoolean("backToHome", !fromRecord)
            .withBoolean("isExample", isSingleImg || isPdfImportDemo)
            .withBoolean("preview", fromRecord || !autoRecognize)
            .withBoolean("showDialogByPdf", isPdfImport)
            .withBoolean("updateOcr", updateOcr)
            .withBoolean("fromScanFile", fromScanFile)
            .withBoolean("isBatchMode", isBatchMode)
            .withBoolean("isFromAi", isFromAi)
            .navigation(activity)
    }

    /** The result page of a number recognition record. */
    fun toTranslateResult(activity: Activity, record: RCOcrRecordBean) {
        build("/app/OCR_NUMBER_RESULT").withParcelable("paramOne", record.asLite()).navigation(activity)
    }

    /** Opens a saved record on the page that shows its kind of result. */
    fun toRecordPreview(activity: AppCompatActivity, record: RCOcrRecordBean) {
        val type = record.ocrType
        when {
            type == RCOcrType.CameraScan || type in RCOcrType.ContractScan..RCOcrType.PhotoScan ->
                build("/app/MultipleImageOcr").withParcelable("record", record.asLite())
                    .withBoolean("backToHome", false).navigation(activity)
            type == RCOcrType.PicToPDF ->
                build("/app/pdfImagePreView").withParcelable("record", record.asLite())
                    .withBoolean("backToHome", false).withStringArrayList("idList", arrayListOf())
                    .withBoolean("isShowFunc", false).navigation(activity)
            type == RCOcrType.OldPhotoRepair || type == RCOcrType.PaintBlackAndWhitePhoto ||
                type == RCOcrType.FuzzyFaceRepair ->
                build("/app/pictureProcessingResultPreview").withParcelable("paramOne", record.asLite())
                    .navigation(activity)
            type == RCOcrType.PhotoZoomPro ->
                build("/app/enlargedPhotoResultPreview").withParcelable("paramOne", record.asLite()).navigation(activity)
            // Measured areas and heights are reviewed on the measure preview, where they were first shown.
            type == RCOcrType.AreaMeasure || type == RCOcrType.AreaMeasureAuto || type == RCOcrType.HeightMeasure ->
                build("/app/AREA_MEASURE_PREVIEW").withParcelable("paramOne", record.asLite()).navigation(activity)
            RCOcrType.isImageCount(type) ->
                build("/app/imageCountPreview").withParcelable("paramOne", record.asLite())
                    .withBoolean("paramTwo", false).navigation(activity)
            type == RCOcrType.NumberOcr -> toTranslateResult(activity, record)
            type == RCOcrType.ErasePage ->
                build("/app/ERASE_PAGE_RESULT").withParcelable("paramOne", record.asLite()).navigation(activity)
            // Cards and licences open on the ticket page, as the ID list opens them.
            RCOcrType.isTicket(type) ->
                build("/app/ticket").withParcelable("paramOne", record.asLite())
                    .withParcelableArrayList("imageList", arrayListOf()).withBoolean("backToHome", false).navigation(activity)
            // A converted document reopens on the conversion's result page, as the picker opens it after converting.
            type in RCOcrType.Pdf2Image..RCOcrType.Excel2Pdf || type in RCOcrType.PdfExtractImage..RCOcrType.PdfDecryption ||
                type == RCOcrType.Pdf2PPT || type == RCOcrType.Pdf2Word || type == RCOcrType.Pdf2Excel || type in RCOcrType.CAD2PDF..RCOcrType.OFD2Image ->
                build("/app/quickTransformResult").withParcelable("paramOne", record.asLite())
                    .withBoolean("isToOtherInMain", false).navigation(activity)
            else -> navigateToOcrResult(activity, record, fromRecord = true)
        }
    }

    /** The PDF made of the results [ids] of the record being edited. */
    fun toPdfPreview(activity: Activity, ids: ArrayList<String>) {
        build("/app/pdfImagePreView").withStringArrayList("idList", ids).withBoolean("backToHome", false)
            .navigation(activity)
    }

    // ---- documents ----

    /** Picks the document a [ocrType] conversion works on ("/app/searchPDF"); a merge gets the file back for request 200. */
    fun toPdfConvert(activity: Activity, ocrType: RCOcrType) {
        build("/app/searchPDF").withSerializable("paramTwo", ocrType).navigation(activity, 200)
    }

    fun toScanFile(
        activity: AppCompatActivity,
        ocrType: RCOcrType,
        preDocumentTranslateLanguage: RCTranLangType? = null,
        postDocumentTranslateLanguage: RCTranLangType? = null
    ) {
        RouterUtilsToScanFile(ocrType, preDocumentTranslateLanguage, postDocumentTranslateLanguage, activity).invoke()
    }

    /** Converts the document at [filePath] ("/app/quickTransforme"). */
    fun toQuickTransform(
        activity: Activity,
        type: RCOcrType,
        filePath: String,
        passWord: String? = "",
        preDocumentTranslateLanguage: RCTranLangType? = null,
        postDocumentTranslateLanguage: RCTranLangType? = null,
        cadVersion: String? = null,
        cadTransferFormat: String? = null,
        picSelect: ArrayList<Int>? = null
    ) {
        val postcard = build("/app/quickTransforme")
            .withSerializable("paramTwo", type)
            .withString("filePath", filePath)
            .withString("password", passWord ?: "")
            .withString("fileversion", cadVersion)
            .withString("outputfileextension", cadTransferFormat)
            .withIntegerArrayList("pageNumbers", picSelect)
        if (preDocumentTranslateLanguage != null) {
            postcard.withSerializable("preDocumentTranslateLanguage", preDocumentTranslateLanguage)
        }
        if (postDocumentTranslateLanguage != null) {
            postcard.withSerializable("postDocumentTranslateLanguage", postDocumentTranslateLanguage)
        }
        postcard.navigation(activity)
    }

    /** Merges the PDFs [convertOptions] (the list "pdfOptions" of "/app/quickTransforme"). */
    @JvmName("toQuickTransformPdfs")
    fun toQuickTransform(activity: Activity, entraceIndex: RCOcrType, convertOptions: List<PdfOptions>) {
        build("/app/quickTransforme")
            .withSerializable("paramTwo", entraceIndex)
            .withParcelableArrayList("pdfOptions", ArrayList(convertOptions))
            .navigation(activity)
    }

    /** Converts the documents [convertOptions] together (the results list "paramOne"). */
    fun toQuickTransform(activity: Activity, entraceIndex: RCOcrType, convertOptions: List<RCOcrResultBean>) {
        build("/app/quickTransforme")
            .withSerializable("paramTwo", entraceIndex)
            .withParcelableArrayList("paramOne", ArrayList(convertOptions))
            .navigation(activity)
    }

    // ---- account ----

    /** [isBindMobile]: the login pages bind a phone to the signed-in account (RCLoginActivity reads it). */
    fun toLogin(context: Context, isBindMobile: Boolean = false) {
        build("/app/login").withBoolean("isBindMobile", isBindMobile).navigation(context)
    }

    // ---- album ----

    /**
     * The album: [evenArtificial] (or [maxCount]) photos at most, [evenOffLeisureTime] the
     * selection mode; [onSelected] gets the album activity and the chosen paths.
     */
    fun toSelectPhoto(
        activity: AppCompatActivity,
        evenArtificial: Int = 1,
        evenOffLeisureTime: Int = 1,
        checkList: ArrayList<String> = arrayListOf(),
        all: Boolean = false,
        isFromAi: Boolean = false,
        mimeTypes: ArrayList<MimeType>? = null,
        excludedMimeTypes: ArrayList<MimeType>? = null,
        cameraFlag: Int = 0,
        maxCount: Int = evenArtificial,
        func: (Activity, ArrayList<String>) -> Unit = { _, _ -> },
        onSelected: (Activity, ArrayList<String>) -> Unit = func
    ) {
        RouterUtilsToSelectPhoto(
            maxCount, activity, checkList, evenOffLeisureTime, all, isFromAi, mimeTypes, excludedMimeTypes,
            cameraFlag, onSelected
        ).invoke()
    }

    /** The album for the camera pages: [maxSelectable] photos at most, [defaultLog] the selection mode. */
    fun openAlbum(
        activity: AppCompatActivity,
        requestCode: Int = 1,
        defaultLog: Int = 1,
        mimeTypes: List<MimeType>? = null,
        maxSelectable: Int = requestCode,
        albumCallback: (Activity, ArrayList<String>) -> Unit = { _, _ -> },
        onSelected: (Activity, ArrayList<String>) -> Unit = albumCallback
    ) {
        toSelectPhoto(
            activity, maxSelectable, defaultLog, mimeTypes = mimeTypes?.let { ArrayList(it) },
            onSelected = onSelected
        )
    }

    fun toSelectVideo(activity: AppCompatActivity, onResult: ((String) -> Unit)?) {
        RouterUtilsToSelectVideo(activity, onResult).invoke()
    }

    fun toPngSelect(activity: AppCompatActivity, all: Boolean, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, all = all, mimeTypes = arrayListOf(MimeType.PNG), func = func)
    }

    fun toJpegSelect(activity: AppCompatActivity, all: Boolean, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, all = all, mimeTypes = arrayListOf(MimeType.JPEG), func = func)
    }

    fun toHeicSelect(activity: AppCompatActivity, all: Boolean, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, all = all, mimeTypes = arrayListOf(MimeType.HEIC), func = func)
    }

    /** Photos of every kind the album shows. */
    fun toRawPhotoSelectDefault(activity: AppCompatActivity, all: Boolean, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, all = true, func = func)
    }

    /** The pickers of the image convert page, with the photos it already holds as [checkList]. */
    fun toPngSelect(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, checkList = checkList, mimeTypes = arrayListOf(MimeType.PNG), func = func)
    }

    fun toJpegSelect(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, checkList = checkList, mimeTypes = arrayListOf(MimeType.JPEG), func = func)
    }

    fun toHeicSelect(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, checkList = checkList, mimeTypes = arrayListOf(MimeType.HEIC), func = func)
    }

    fun toRawPhotoSelectDefault(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, checkList = checkList, all = true, func = func)
    }

    fun toRawPhotoSelectMulti(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 50, checkList = checkList, all = true, func = func)
    }

    fun toRawPhotoSelect(
        activity: AppCompatActivity, checkList: ArrayList<String>, max: Int, func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(activity, max, checkList = checkList, all = true, func = func)
    }
}
