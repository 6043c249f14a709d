/*
 * Defines the fixed catalogue of features as enum constants. Each constant carries a numeric code,
 * a display label, a string key and an icon id; the key defaults to "" and the icon to 0 when
 * omitted. The companion predicates sort constants into families (counting, scanning,
 * certificates, document translation, any translation) by explicit equality chains. A new constant
 * belongs to a family only if it is added to the matching chain by hand. The instance method at
 * the end lets callers ask the document-translation question directly on a value.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

/**
 * All four properties are var, and enum constants are single shared instances, so assigning to one
 * (say CameraScan.des) changes it for every user in the process. The value codes are not
 * contiguous and are not checked for uniqueness by the compiler.
 */
enum class RCOcrType(var value: Int, var des: String, var ocr: String = "", var icon:Int = 0) {

    /**
     * Several constants share the key "ocr" (also Image2Word and ErasePage share
     * "jpg2handwriterase"), so the key alone cannot tell these features apart; the constant itself
     * or its value must be used.
     */
    Image2Excel(1, "提取表格", "ocr"),
    Image2Word(2, "拍图转Word", "jpg2handwriterase"),
    CameraWords(3, "拍图取字", "ocr"),
    CameraScan(4, "扫描文件"),
    /**
     * Front and back share the same label and icon; only value and key differ, so a UI listing by
     * des shows two identical entries.
     */
    PapersIdForeground(5, "身份证", "jpg2idcardfront", icon = R.drawable.pag_rc_scan1),
    PapersIdBackground(6, "身份证", "jpg2idcardback",icon = R.drawable.pag_rc_scan1),
    PagersBankCard(7, "银行卡", "jpg2bankcard", icon = R.drawable.pag_rc_scan2),
    PagersBusiness(8, "营业执照", "jpg2businesslicence", icon = R.drawable.pag_rc_scan3),
    PagersPassport(9, "护照", "jpg2passport" ,icon = R.drawable.pag_rc_scan4),
    PagersDriver(10, "驾驶证", "jpg2drivinglicense", icon = R.drawable.pag_rc_scan5),

    PagersDriving(11, "行驶证", "jpg2vehiclelicense", icon = R.drawable.pag_rc_scan6),
    CameraTranslate(12, "拍照翻译", "ocr"),
    Pdf2PPT(13, "PDF转PPT", "pdf2ppt"),
    Pdf2Word(14, "PDF转Word", "ocr"),
    Pdf2Excel(15, "PDF转Excel", "pdf2excel"),
    PicToPDF(16, "拍图转PDF"),
    /**
     * Although named like the certificate entries, this constant is not included in isTicket.
     */
    PagersTicketAdd(17, "添加证件"),
    UniversalRecognition(18, "智能识别", "objectRecognition"),
    FlowersRecognition(19, "花种识别", "objectRecognition"),
    PlantRecognition(20, "植物识别", "objectRecognition"),
    AnimalsRecognition(21, "动物识别", "objectRecognition"),
    FruitsRecognition(22, "水果识别", "objectRecognition"),
    VegetablesRecognition(23, "蔬菜识别", "objectRecognition"),
    Pdf2Image(24, "PDF转图片", "pdf2jpg"),
    /**
     * Codes jump from 24 to 27; 25 and 26 are unused.
     */
    Pdf2Txt(27, "PDF转TXT", "pdf2txt"),
    Pdf2Html(28, "PDF转HTML", "pdf2html"),
    Word2Pdf(29, "Word转PDF","word2pdf"),
    Ppt2Pdf(30, "PPT转PDF","ppt2pdf"),
    Excel2Pdf(31, "EXCEL转PDF","excel2pdf"),
    PdfWatermark(32, "PDF加水印"),
    PdfSign(33, "PDF签名"),
    PdfCompress(34, "PDF压缩"),
    PdfEncrypt(35, "PDF加密"),
    PdfDirection(36, "PDF调方向"),
    PdfSize(37, "PDF调尺寸"),
    DocumentsTranslate(38, "Word翻译","fanyi"),
    ImportAudio2Text(39, "音频转文字",  "voice2text"),
    VideoVoice2Text(40, "视频转文字", "voice2text"),
    ImportAudio2Translate(41, "音频翻译"),
    VideoVoiceTranslate(42, "视频翻译"),
    IdPhotoOneInch(43, "一寸照"),
    IdPhotoTwoInch(44, "二寸照"),
    IdPhotoResume(45, "简历照"),
    IdPhotoCET(46, "英语四六级"),
    IdPhotoCommon(47, "常用证件照"),
    IdPhotoPassPort(48, "护照签证"),
    IdPhotoTest(49, "考试证件照"),
    IdPhotoOther(50, "通用证件照"),
    IdPhotoCustom(51, "专属证件照"),
    /**
     * ImageCount and ScanCount (72) carry the same label, but only ImageCount is in isImageCount.
     */
    ImageCount(52, "AI计数",""),
    HandWriteOcr(53, "手写识别","handwriting"),
    ImportImageOcr(54, "导入识别","ocr"),
    QRCodeRecognize(55, "二维码识别"),
    OldPhotoRepair(56, "修复老照片"),
    PaintBlackAndWhitePhoto(57, "黑白照上色"),//黑白照上色
    PhotoZoomPro(58, "无损放大"),
    FuzzyFaceRepair(59,"修复模糊人脸"),
    CreateQRCode(60,"生成二维码"),
    ContractScan(61,"扫描合同", ""),
    BillScan(62,"扫描票据", ""),
    NoteScan(63,"扫描手稿", ""),
    TestPaperScan(64,"扫描试卷", ""),
    PhotoScan(65,"拍图扫描", ""),
    PdfExtractImage(66,"PDF提取图片", ""),
    PdfMerge(67,"PDF合并", ""),
    PdfSplit(68,"PDF拆分", ""),
    PdfDecryption(69,"PDF解密", ""),
    VoiceTranslate(70,"对话翻译", ""),
    SimultaneousInterpretation(71,"同声传译", ""),
    ScanCount(72, "AI计数",""),
    SteelTubeCount(73,  " 数钢管", ""),
    SquareTubeCount(74, "方管计数",""),
    OvalTubeCount(75, "椭圆管计数",""),
    RebarCount(76, "数钢筋", ""),
    RoundBuckleCount(77, "轮扣计数", ""),
    FrogCount(78, "盘扣计数", ""),
    QuickReleaseFrameCount(79, "快拆架计数", ""),
    ConstructionSiteCommonCount(80, "工地计数", ""),
    CommonLifeCount(81, "生活计数",""),
    GeneralStatistics(82, "通用统计","" ),//通用统计
    /**
     * Unlike the other entries, this key holds a file-name-like string ending in .jpg rather than
     * a short feature code.
     */
    AreaMeasure(83, "测量精准面积", "面积测量_Temp.jpg"),//精准测量
    AreaMeasureAuto(84, "测量自动面积","" ),//自动测量
    HeightMeasure(85, "高度测量", ""),
    RuleMeasure(86, "尺子测量", ""),
    PdfOcr(87,"PDF识别", "ocr"),
    NumberOcr(88,"数字识别", "jpg2numbers"),
    PdfPb(89,"PDF排版", "ocr"),
    PdfJc(90,"PDF纠错", "ocr"),
    MeasureArHeight(91, "AR测高度"),
    MeasureArWidth(92, "AR测宽度"),
    MeasureArArea(93, "AR测面积"),

    /**
     * Named arguments let icon be set explicitly to 0, the same as its default.
     */
    OCR_CAI_PIN(94, "美食识别", icon = 0, ocr = "jpg2dish"),//jpg2dish jpg2dish
    OCR_DIBIAO(95, "建筑物识别", icon = 0, ocr = "jpg2landmark"),//jpg2landmark
    OCR_NET_IMAGE_TEXT(96, "流行语识别", icon = 0, ocr = "jpg2webimage"),//jpg2webimage
    OCR_SHANG_BIAO(97, "商标识别", icon = 0, ocr = "jpg2logo"),//jpg2logo
    OCR_HCP(98, "火车票识别", icon = 0, ocr = "jpg2trainticket"),//jpg2trainticket
    OCR_CZCP(99, "出租车票识别", icon = 0, ocr = "jpg2taxireceipt"),//jpg2taxireceipt
    OCR_DEFP(100, "定额发票识别", icon = 0, ocr = "jpg2quotainvoice"),//jpg2quotainvoice
    OCR_ZZS(101, "增值税发票识别", icon = 0, ocr = "jpg2vatinvoice"),//jpg2vatinvoice
    OCR_CX(102, "车型识别", icon = 0, ocr = "jpg2car"),//jpg2car
    OCR_CP(103, "车牌识别", icon = 0, ocr = "jpg2licenseplate"),//jpg2licenseplate
    OCR_DCP(104, "多车牌识别", icon = 0, ocr = "jpg2licenseplatemulti"),//jpg2licenseplatemulti
    OCR_VIN(105, "车架号识别", icon = 0, ocr = "jpg2vincode"),//jpg2vincode
    OCR_CST_FP(106, "机打发票识别", icon = 0, ocr = "jpg2receipt"),//jpg2receipt
    PdfTranslate(107,"PDF翻译", "fanyi"),
    ExcelTranslate(108,"Excel翻译", "fanyi"),
    PPTTranslate(109,"PPT翻译","fanyi"),
    TXTTranslate(110,"TXT翻译","fanyi"),
    CAD2PDF(111, "CAD转PDF"),
    CAD2Image(112, "CAD转图片"),
    PDF2CAD(113, "PDF转CAD"),
    CADChangeVersion(114, "CAD版本转换"),
    OFD2PDF(115, "OFD转PDF"),
    OFD2Image(116, "OFD转图片"),
    OFDReader(117, "OFD阅读"),
    MeasureAngel(118, "角度测量"),
    MeasureDb(119, "分贝测量"),
    MeasureZnz(120, "指南针"),
    MeasureSpy(121, "水平仪"),

    GeneralCircleStatistics(122, "数圆形","" ),//统通用圆形
    GeneralSquareStatistics(123, "数方形","" ),//统通用方形
    ClickCount(124, "手动统计" ),//轻松计数

    WaterCamera(125, "拍照打卡" ),//打卡

    ErasePage(126, "去手写","jpg2handwriterase" ),

    IdPhone(127, "拍证件照"),

    UserManual(128, "文档导入用户手册"),
    HollowStatistics(129, "数空心"),
    PillStatistics(130, "数药丸"),
    BambooSkeweStatistics(131, "数竹签"),
    AiQuestions(132,"AI智能问答"),
    AiWeekly(133,"生成周报"),
    AiVideoScript(134,"视频脚本"),
    AiEmailReply(135,"邮件回复"),
    AiTravel(136,"旅行规划"),
    AiContentCreation(137,"内容创作"),
    /**
     * Code 1000 and an empty label set this constant apart from the sequential feature codes.
     */
    CameraSizeVip(1000, ""),
    /**
     * The only negative code; it is not a member of any companion family.
     */
    OCR_ALL(-1, "全部");

    companion object {
        /**
         * The only nullable predicate: a null argument returns false before any comparison.
         * Seventeen constants answer true; ScanCount does not.
         */
        fun isImageCount(ocrType: RCOcrType?): Boolean {
            if (ocrType == null) return false
            return ocrType == ImageCount || ocrType == SteelTubeCount
                    || ocrType == SquareTubeCount || ocrType == OvalTubeCount
                    || ocrType == RebarCount || ocrType == RoundBuckleCount
                    || ocrType == FrogCount || ocrType == QuickReleaseFrameCount
                    || ocrType == ConstructionSiteCommonCount || ocrType == CommonLifeCount
                    || ocrType == GeneralStatistics || ocrType == GeneralCircleStatistics
                    || ocrType == GeneralSquareStatistics || ocrType == HollowStatistics
                    || ocrType == PillStatistics || ocrType == BambooSkeweStatistics
                    || ocrType == ClickCount
        }

        /**
         * Six scan constants; PhotoScan and CameraScan count as scans, PicToPDF does not.
         */
        fun isScantype(ocrType: RCOcrType) =
            ocrType == BillScan || ocrType == ContractScan
                    || ocrType == TestPaperScan || ocrType == NoteScan
                    || ocrType == PhotoScan || ocrType == CameraScan

        /**
         * True for the seven certificate entries from PapersIdForeground through PagersDriving
         * (values 5 to 11).
         */
        fun isTicket(ocrType: RCOcrType) =
            ocrType == PapersIdForeground || ocrType == PapersIdBackground
                    || ocrType == PagersBankCard || ocrType == PagersBusiness
                    || ocrType == PagersPassport || ocrType == PagersDriver
                    || ocrType == PagersDriving

        /**
         * True for the five file-translation entries: DocumentsTranslate plus the PDF, Excel, PPT
         * and TXT variants.
         */
        fun isDocumentsTranslate(ocrType: RCOcrType) =
            ocrType == DocumentsTranslate|| ocrType == PdfTranslate|| ocrType == ExcelTranslate|| ocrType == PPTTranslate|| ocrType == TXTTranslate

        /**
         * Extends isDocumentsTranslate with the two media translation entries, seven in total;
         * CameraTranslate, VoiceTranslate and SimultaneousInterpretation are not included.
         */
        fun isTranslateOcrType(ocrType: RCOcrType) =
            isDocumentsTranslate(ocrType) || ocrType == ImportAudio2Translate
                    || ocrType == VideoVoiceTranslate
    }

    /**
     * Same result as the companion function, so both stay in step when its list changes.
     */
    fun isDocumentsTranslate() = Companion.isDocumentsTranslate(this)
}
