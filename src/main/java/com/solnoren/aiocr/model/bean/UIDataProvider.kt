/*
 * Supplies the fixed catalogues of tool entries, menus, filters and language options that screens
 * read, plus the home recommendation list persisted in AppSettings. Most catalogues are getters or
 * functions that build a new list on every call, so each caller gets its own mutable copy; only
 * mHomeToolsRecommendsDefault and mAllTools are computed once, lazily. mAllTools merges many
 * catalogues into a map keyed by id, and homeToolsRecommends uses it to rebuild the saved list
 * from current definitions, storing the defaults on first use. Several lookup functions pick
 * per-type texts or value sets with a when over RCOcrType or an integer, with an else branch for
 * unmatched input.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import app.core.ocr.ui.viewmodel.AppContextHolder.getContext

/**
 * As a Kotlin object this is one shared instance, and its lazy fields are initialised at most
 * once, on first access, and then reused by every caller.
 */
object UIDataProvider {

    /**
     * Built from a single read of homeToolsRecommendsDefault, so it is one fixed list instance;
     * homeToolsRecommends stores and returns this same instance, while the public getter creates a
     * new list on each read.
     */
    private val mHomeToolsRecommendsDefault: ArrayList<HomeMenu> by lazy {
        homeToolsRecommendsDefault
    }

    /**
     * Built once on first access: entries from the listed catalogues go into a HashSet, then into
     * a map keyed by HomeMenu.id. Catalogues not added here (recommends, aiTools, getocrTools,
     * getbaseTools, getHomeMenuBySortIndex) contribute nothing, so an id found only there, such as
     * the HandWriteOcr entry 2131297062 of getocrTools, has no mapping.
     */
    private val mAllTools by lazy {
        // A set first, so entries the set treats as equal collapse before mapping; what counts as
        // equal is decided by HomeMenu's own equality.
        val allTools = HashSet<HomeMenu>()
        allTools.addAll(homeItem2)
        allTools.addAll(universalRecognition)
        allTools.addAll(ticketList)
        allTools.addAll(carOcrHomeMenu)
        // Adds the one cached default list, not a fresh read of the getter.
        allTools.addAll(mHomeToolsRecommendsDefault)
        allTools.addAll(audio2TextTools)
        // Function-backed groups are called once here; later calls to those functions build new
        // lists and do not change the map.
        allTools.addAll(homeToolsPdf2Other())
        allTools.addAll(homeToolsOther2Pdf())
        allTools.addAll(homeToolsPdfEdit())
        allTools.addAll(cadMenu)
        allTools.addAll(ofdMenu)
        allTools.addAll(homeTransTools)
        allTools.addAll(imageTools)
        allTools.addAll(identificationPhotoTools)
        allTools.addAll(repairTools)
        allTools.addAll(scanTools)
        allTools.addAll(countTools)
        allTools.addAll(measureTools)
        allTools.addAll(getQRCordTools())
        allTools.addAll(hotTools)
        val allToolsMap = hashMapOf<Int, HomeMenu>()

        // Several entries share an id but differ in other arguments, e.g. 2131297045 in homeItem2
        // and hotTools, or the five 2131297078 entries in homeTransTools; each put overwrites the
        // previous one, so which definition survives depends on the HashSet's iteration order.
        for (homeMenu in allTools) {
            allToolsMap[homeMenu.id] = homeMenu
        }
        // The map, not the set, is the lazy value, so the only use offered is lookup by id.
        allToolsMap
    }

    /**
     * 只保留仍然存在的工具，并替换为当前的工具定义
     */
    private fun checkSaveHomeMenu(saveHomeMenu: List<HomeMenu>): ArrayList<HomeMenu> {
        // Keeps saved entries in their saved order and drops any whose id is no longer in
        // mAllTools; duplicates in the saved list are kept.
        val oldHomeMenu = saveHomeMenu.filter { mAllTools.containsKey(it.id) }
        // The !! cannot throw here because the filter above kept only ids present in the map,
        // which never changes after it is built. Each saved entry is swapped for the map's current
        // definition, so fields read from storage are replaced; a saved entry with id 2131297059
        // comes back as the map's value for that id.
        val nowHomeMenu = oldHomeMenu.map { mAllTools[it.id]!! }
        // A new ArrayList, separate from the list passed in.
        return ArrayList(nowHomeMenu)
    }

    /**
     * 首页推荐工具：首次为空时写入默认列表
     */
    val homeToolsRecommends: ArrayList<HomeMenu>
        get() {
            // Reads the persisted list on every access; nothing is cached in this getter.
            val saveHomeMenu = AppSettings.homeToolsRecommends
            // A non-empty saved list is refreshed through checkSaveHomeMenu; the result can be
            // empty if none of its ids survive, and that result is not written back to
            // AppSettings.
            if (saveHomeMenu.isNotEmpty()) {
                return checkSaveHomeMenu(saveHomeMenu)
            }
            // Once the flag is set, an empty saved list is returned as it is rather than refilled,
            // so a list emptied after first use stays empty.
            if (AppSettings.homeToolsRecommendsInitialized) {
                return saveHomeMenu
            }
            // First use: the flag is set before the defaults are stored, and the cached default
            // instance itself is returned, not a copy.
            AppSettings.homeToolsRecommendsInitialized = true
            AppSettings.homeToolsRecommends = mHomeToolsRecommendsDefault
            return mHomeToolsRecommendsDefault
        }

    /**
     * Creates a new fifteen-entry list on every read; only the first read, through
     * mHomeToolsRecommendsDefault, is kept. Many entries repeat ones in other catalogues with
     * identical arguments, e.g. the PdfOcr entry also found in homeToolsPdfEdit.
     */
    val homeToolsRecommendsDefault: ArrayList<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297079, 2131624208, 2131822263, ocrType = RCOcrType.CameraScan),
            HomeMenu(2131297090, 2131624212, 2131822290, ocrType = RCOcrType.PapersIdForeground),
            HomeMenu(2131297059, 2131624379, 2131822084, ocrType = RCOcrType.ImageCount),
            HomeMenu(2131296972, 2131624564, 2131821433, ocrType = RCOcrType.HeightMeasure),
            HomeMenu(2131297049, 2131624634, 2131821912, ocrType = RCOcrType.RuleMeasure),
            HomeMenu(2131297071, 2131624201, 2131821457, ocrType = RCOcrType.PicToPDF),
            HomeMenu(2131296993, 2131624523, 2131821636, ocrType = RCOcrType.MeasureArHeight),
            HomeMenu(2131296994, 2131624524, 2131821637, ocrType = RCOcrType.MeasureArWidth),
            HomeMenu(2131296992, 2131624522, 2131821635, ocrType = RCOcrType.MeasureArArea),
            HomeMenu(2131297044, 2131624322, 2131821727, ocrType = RCOcrType.CameraTranslate),
            HomeMenu(2131297081, 2131624480, 2131822265),
            HomeMenu(2131297082, 2131624481, 2131822266),
            HomeMenu(2131297011, 2131624612, 2131821744, ocrType = RCOcrType.PdfOcr),
            HomeMenu(2131297072, 2131624431, 2131821458, "", RCOcrType.Image2Word),
            HomeMenu(2131297088, 2131624211, 2131822286, ocrType = RCOcrType.VoiceTranslate)
        )

    /**
     * 通用识别
     */
    val universalRecognition: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297080, 2131624210, 2131822264, "", RCOcrType.UniversalRecognition),
            HomeMenu(2131297010, 2131624611, 2131821743, ocrType = RCOcrType.NumberOcr),
            HomeMenu(2131296973, 2131624157, 2131821435, "", RCOcrType.FlowersRecognition),
            HomeMenu(2131297094, 2131624499, 2131822302, "", RCOcrType.PlantRecognition),
            HomeMenu(2131296958, 2131624149, 2131821297, "", RCOcrType.AnimalsRecognition),
            HomeMenu(2131297054, 2131624174, 2131822046, "", RCOcrType.FruitsRecognition),
            HomeMenu(2131297052, 2131624173, 2131821929, "", RCOcrType.VegetablesRecognition),
            HomeMenu(2131297001, 2131624602, 2131821725, "", RCOcrType.OCR_CAI_PIN),
            HomeMenu(2131297014, 2131624613, 2131821747, "", RCOcrType.OCR_SHANG_BIAO),
            HomeMenu(2131297008, 2131624609, 2131821732, "", RCOcrType.OCR_DIBIAO),
            HomeMenu(2131297016, 2131624615, 2131821742, "", RCOcrType.OCR_NET_IMAGE_TEXT)
        )


    /**
     * Twelve entries, none passing ocrType, so each takes the constructor's default for it; this
     * list is not merged into mAllTools.
     */
    val recommends: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296989, 2131624251, 2131821605),
            HomeMenu(2131297024, 2131624163, 2131821806),
            HomeMenu(2131296965, 2131624154, 2131821401),
            HomeMenu(2131297058, 2131624175, 2131822083),
            HomeMenu(2131297066, 2131624432, 2131822176),
            HomeMenu(2131297091, 2131624494, 2131822293),
            HomeMenu(2131296960, 2131624125, 2131821320),
            HomeMenu(2131297084, 2131624487, 2131822274),
            HomeMenu(2131296983, 2131624242, 2131821527),
            HomeMenu(2131296997, 2131231770, 2131821219),
            HomeMenu(2131297063, 2131624182, 2131822162),
            HomeMenu(2131296967, 2131624156, 2131821403)
        )

    /**
     * 车机票证
     */
    val ticketList: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297009, 2131624610, 2131821737, "", RCOcrType.OCR_HCP),
            HomeMenu(2131297005, 2131624606, 2131821749, "", RCOcrType.OCR_CZCP),
            HomeMenu(2131297007, 2131624608, 2131821733, "", RCOcrType.OCR_DEFP),
            HomeMenu(2131297017, 2131624616, 2131821753, "", RCOcrType.OCR_ZZS),
            HomeMenu(2131297003, 2131624604, 2131821731, "", RCOcrType.OCR_CST_FP)
        )

    /**
     * 车辆识别
     */
    val carOcrHomeMenu: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297002, 2131624603, 2131821729, "", RCOcrType.OCR_CP),
            HomeMenu(2131297006, 2131624607, 2131821734, "", RCOcrType.OCR_DCP),
            HomeMenu(2131297004, 2131624605, 2131821730, "", RCOcrType.OCR_CX),
            HomeMenu(2131297015, 2131624614, 2131821728, "", RCOcrType.OCR_VIN)
        )


    /**
     * 计数
     */
    val countTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297059, 2131624379, 2131822084, ocrType = RCOcrType.ImageCount),
            HomeMenu(2131296969, 2131624136, 2131821410, ocrType = RCOcrType.RebarCount),
            HomeMenu(2131296968, 2131624135, 2131821407, ocrType = RCOcrType.SteelTubeCount),
            HomeMenu(2131297087, 2131624757, 2131822285, ocrType = RCOcrType.GeneralCircleStatistics),
            HomeMenu(2131296964, 2131624755, 2131821399, ocrType = RCOcrType.GeneralSquareStatistics),
            HomeMenu(2131296986, 2131624549, 2131821537, ocrType = RCOcrType.HollowStatistics),
            HomeMenu(2131297086, 2131624550, 2131822283, ocrType = RCOcrType.PillStatistics),
            HomeMenu(2131297093, 2131624551, 2131822300, ocrType = RCOcrType.BambooSkeweStatistics),
            HomeMenu(2131296966, 2131624134, 2131821402, ocrType = RCOcrType.ConstructionSiteCommonCount),
            HomeMenu(2131297055, 2131624366, 2131822064, ocrType = RCOcrType.CommonLifeCount),
            HomeMenu(2131297075, 2131624449, 2131822198, ocrType = RCOcrType.GeneralStatistics),
            HomeMenu(2131297053, 2131624756, 2131821931, ocrType = RCOcrType.ClickCount)
        )

    /**
     * 计数菜单
     */
    val imageCountMenu: ArrayList<Menu>
        get() = arrayListOf(
            Menu(2131821409, 2131624063, RCOcrType.RebarCount),
            Menu(2131821406, 2131624062, RCOcrType.SteelTubeCount),
            Menu(2131822284, 2131624075, RCOcrType.GeneralCircleStatistics),
            Menu(2131821398, 2131624060, RCOcrType.GeneralSquareStatistics),
            Menu(2131821536, 2131624067, RCOcrType.HollowStatistics),
            Menu(2131822282, 2131624074, RCOcrType.PillStatistics),
            Menu(2131822299, 2131624076, RCOcrType.BambooSkeweStatistics),
            Menu(2131821402, 2131624061, RCOcrType.ConstructionSiteCommonCount),
            Menu(2131822064, 2131624070, RCOcrType.CommonLifeCount),
            Menu(2131822198, 2131624071, RCOcrType.GeneralStatistics),
            Menu(2131821931, 2131624069, RCOcrType.ClickCount)
        )

    /**
     * 测量
     */
    val measureTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296991, 2131624592, 2131821634, ocrType = RCOcrType.MeasureAngel),
            HomeMenu(2131296995, 2131624593, 2131821639, ocrType = RCOcrType.MeasureDb),
            HomeMenu(2131296972, 2131624564, 2131821433, ocrType = RCOcrType.HeightMeasure),
            HomeMenu(2131297049, 2131624634, 2131821912, ocrType = RCOcrType.RuleMeasure),
            HomeMenu(2131296992, 2131624522, 2131821635, ocrType = RCOcrType.MeasureArArea),
            HomeMenu(2131296993, 2131624523, 2131821636, ocrType = RCOcrType.MeasureArHeight),
            HomeMenu(2131296994, 2131624524, 2131821637, ocrType = RCOcrType.MeasureArWidth),
            HomeMenu(2131296996, 2131624594, 2131821642, ocrType = RCOcrType.MeasureSpy),
            HomeMenu(2131296998, 2131624595, 2131821644, ocrType = RCOcrType.MeasureZnz),
            HomeMenu(2131296947, 2131624526, 2131821450, ocrType = RCOcrType.AreaMeasure),
            HomeMenu(2131296948, 2131624527, 2131821451, ocrType = RCOcrType.AreaMeasureAuto)
        )


    /**
     * CAD
     */
    val cadMenu: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296952, 2131624536, 2131821181, ocrType = RCOcrType.CAD2PDF),
            HomeMenu(2131296951, 2131624535, 2131821180, ocrType = RCOcrType.CAD2Image),
            HomeMenu(2131297021, 2131624622, 2131821795, ocrType = RCOcrType.PDF2CAD),
            HomeMenu(2131296953, 2131624537, 2131821184, ocrType = RCOcrType.CADChangeVersion)
        )

    /**
     * OFD
     */
    val ofdMenu: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297019, 2131624618, 2131821757, ocrType = RCOcrType.OFD2PDF),
            HomeMenu(2131297018, 2131624617, 2131821756, ocrType = RCOcrType.OFD2Image),
            HomeMenu(2131297020, 2131624619, 2131821759, ocrType = RCOcrType.OFDReader)
        )

    /**
     * 证件照
     */
    val idPhotoMenu: List<Menu>
        get() = arrayListOf(
            Menu(2131821764, 2131624073, RCOcrType.IdPhotoOneInch),
            Menu(2131822193, 2131624057, RCOcrType.IdPhotoTwoInch),
            Menu(2131821523, 2131624065, RCOcrType.IdPhotoResume),
            Menu(2131822287, 2131624058, RCOcrType.IdPhotoCET),
            Menu(2131821259, 2131624059, RCOcrType.IdPhotoCommon),
            Menu(2131821481, 2131624064, RCOcrType.IdPhotoPassPort),
            Menu(2131821535, 2131624066, RCOcrType.IdPhotoTest),
            Menu(2131821882, 2131624068, RCOcrType.IdPhotoOther),
            Menu(2131822266, 2131624072, RCOcrType.IdPhotoCustom)
        )

    /**
     * 证件照工具
     */
    val identificationPhotoTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297082, 2131624481, 2131822266),
            HomeMenu(2131296954, 2131624107, 2131821259),
            HomeMenu(2131296975, 2131624220, 2131821481),
            HomeMenu(2131296985, 2131624244, 2131821535),
            HomeMenu(2131297046, 2131624326, 2131821882),
            HomeMenu(2131296979, 2131624168, 2131821876, ocrType = RCOcrType.IdPhone)
        )

    /**
     * 图片工具
     */
    val imageTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297081, 2131624480, 2131822265),
            HomeMenu(2131297070, 2131624436, 2131821495),
            HomeMenu(2131297069, 2131624435, 2131821493),
            HomeMenu(2131297065, 2131624089, 2131821502),
            HomeMenu(2131297064, 2131624088, 2131821501),
            HomeMenu(2131297042, 2131624302, 2131821854),
            HomeMenu(2131296982, 2131624241, 2131821524),
            HomeMenu(2131296971, 2131624138, 2131821430),
            HomeMenu(2131297047, 2131624327, 2131821884),
            HomeMenu(2131296980, 2131624589, 2131821739, ocrType = RCOcrType.Image2Word)
        )

    /**
     * 翻译
     */
    val homeTransTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297077, 2131624475, 2131822254),
            HomeMenu(2131297044, 2131624322, 2131821727, ocrType = RCOcrType.CameraTranslate),
            HomeMenu(2131297073, 2131624205, 2131822190, ocrType = RCOcrType.SimultaneousInterpretation),
            HomeMenu(2131296956, 2131624116, 2131821291, ocrType = RCOcrType.ImportAudio2Translate),
            HomeMenu(2131297060, 2131624382, 2131822089, ocrType = RCOcrType.VideoVoiceTranslate),
            HomeMenu(2131297088, 2131624211, 2131822286, ocrType = RCOcrType.VoiceTranslate),
            HomeMenu(2131297078, 2131624477, 2131822255, ocrType = RCOcrType.DocumentsTranslate),
            HomeMenu(2131297078, 2131624442, 2131821805, ocrType = RCOcrType.PdfTranslate),
            HomeMenu(2131297078, 2131624441, 2131821324, ocrType = RCOcrType.ExcelTranslate),
            HomeMenu(2131297078, 2131624444, 2131822195, ocrType = RCOcrType.TXTTranslate),
            HomeMenu(2131297078, 2131624443, 2131821858, ocrType = RCOcrType.PPTTranslate)
        )

    /**
     * PDF转其它
     */
    fun homeToolsPdf2Other(): List<HomeMenu> {
        // Called both by mAllTools and by homeToolsPdf, each call producing its own list of six
        // entries.
        return arrayListOf(
            HomeMenu(2131297039, 2131624198, 2131821474, ocrType = RCOcrType.Pdf2Word),
            HomeMenu(2131297037, 2131624196, 2131821472, ocrType = RCOcrType.Pdf2Image),
            HomeMenu(2131297034, 2131624193, 2131821471, ocrType = RCOcrType.Pdf2Excel),
            HomeMenu(2131297036, 2131624195, 2131821473, ocrType = RCOcrType.Pdf2PPT),
            HomeMenu(2131297038, 2131624197, 2131821460, ocrType = RCOcrType.Pdf2Txt),
            HomeMenu(2131297035, 2131624194, 2131821459, ocrType = RCOcrType.Pdf2Html)
        )
    }

    /**
     * 其它转pdf
     */
    fun homeToolsOther2Pdf(): List<HomeMenu> {
        // Its PicToPDF entry repeats the one in homeToolsRecommendsDefault argument for argument.
        return arrayListOf(
            HomeMenu(2131297071, 2131624201, 2131821457, ocrType = RCOcrType.PicToPDF),
            HomeMenu(2131297083, 2131624202, 2131821477, ocrType = RCOcrType.Word2Pdf),
            HomeMenu(2131297043, 2131624199, 2131821476, ocrType = RCOcrType.Ppt2Pdf),
            HomeMenu(2131296961, 2131624184, 2131821452, ocrType = RCOcrType.Excel2Pdf)
        )
    }

    /**
     * pdf编辑
     */
    fun homeToolsPdfEdit(): List<HomeMenu> {
        // Thirteen entries; the PdfOcr entry matches the one in homeToolsRecommendsDefault
        // argument for argument.
        return arrayListOf(
            HomeMenu(2131297028, 2131624188, 2131821461, ocrType = RCOcrType.PdfWatermark),
            HomeMenu(2131297029, 2131624189, 2131821468, ocrType = RCOcrType.PdfSign),
            HomeMenu(2131297033, 2131624192, 2131821462, ocrType = RCOcrType.PdfCompress),
            HomeMenu(2131297027, 2131624187, 2131821465, ocrType = RCOcrType.PdfEncrypt),
            HomeMenu(2131297026, 2131624186, 2131821463, ocrType = RCOcrType.PdfDecryption),
            HomeMenu(2131297031, 2131624191, 2131821464, ocrType = RCOcrType.PdfDirection),
            HomeMenu(2131297030, 2131624190, 2131821469, ocrType = RCOcrType.PdfSize),
            HomeMenu(2131297025, 2131624296, 2131821467, ocrType = RCOcrType.PdfMerge),
            HomeMenu(2131297022, 2131624295, 2131821470, ocrType = RCOcrType.PdfSplit),
            HomeMenu(2131297032, 2131624298, 2131821466, ocrType = RCOcrType.PdfExtractImage),
            HomeMenu(2131297011, 2131624612, 2131821744, ocrType = RCOcrType.PdfOcr),
            HomeMenu(2131297012, 2131624623, 2131821745, ocrType = RCOcrType.PdfJc),
            HomeMenu(2131297013, 2131624624, 2131821746, ocrType = RCOcrType.PdfPb)
        )
    }

    /**
     * 全部PDF工具
     */
    fun homeToolsPdf(): List<HomeMenu> {
        // Concatenates the three PDF groups in a fixed order: 6 conversions out of PDF, then 4
        // into PDF, then 13 edits, giving 23 entries with no de-duplication.
        val pdfTools = ArrayList<HomeMenu>()
        pdfTools.addAll(homeToolsPdf2Other())
        pdfTools.addAll(homeToolsOther2Pdf())
        pdfTools.addAll(homeToolsPdfEdit())
        return pdfTools
    }

    /**
     * 二维码
     */
    fun getQRCordTools(): List<HomeMenu> {
        // Two entries; they reach mAllTools only through this call.
        return arrayListOf(
            HomeMenu(2131297050, 2131624358, 2131821919, ocrType = RCOcrType.QRCodeRecognize),
            HomeMenu(2131297051, 2131624364, 2131821927, ocrType = RCOcrType.CreateQRCode)
        )
    }

    /**
     * 智能识别
     */
    fun getocrTools(): List<HomeMenu> {
        // 24 entries: four at the front, then the 20 entries of universalRecognition, ticketList
        // and carOcrHomeMenu with the same arguments in a different order. This function is not
        // merged into mAllTools, so its HandWriteOcr entry has no mapping there.
        return arrayListOf(
            HomeMenu(2131297045, 2131624539, 2131821750, ocrType = RCOcrType.CameraWords),
            HomeMenu(2131296955, 2131624115, 2131821454),
            HomeMenu(2131297062, 2131624181, 2131821751, ocrType = RCOcrType.HandWriteOcr),
            HomeMenu(2131296949, 2131624146, 2131821453, ocrType = RCOcrType.Image2Excel),
            HomeMenu(2131297080, 2131624210, 2131822264, "", RCOcrType.UniversalRecognition),
            HomeMenu(2131297010, 2131624611, 2131821743, ocrType = RCOcrType.NumberOcr),
            HomeMenu(2131296973, 2131624157, 2131821435, "", RCOcrType.FlowersRecognition),
            HomeMenu(2131297054, 2131624174, 2131822046, "", RCOcrType.FruitsRecognition),
            HomeMenu(2131297052, 2131624173, 2131821929, "", RCOcrType.VegetablesRecognition),
            HomeMenu(2131297001, 2131624602, 2131821725, "", RCOcrType.OCR_CAI_PIN),
            HomeMenu(2131296958, 2131624149, 2131821297, "", RCOcrType.AnimalsRecognition),
            HomeMenu(2131297094, 2131624499, 2131822302, "", RCOcrType.PlantRecognition),
            HomeMenu(2131297016, 2131624615, 2131821742, "", RCOcrType.OCR_NET_IMAGE_TEXT),
            HomeMenu(2131297014, 2131624613, 2131821747, "", RCOcrType.OCR_SHANG_BIAO),
            HomeMenu(2131297008, 2131624609, 2131821732, "", RCOcrType.OCR_DIBIAO),
            HomeMenu(2131297009, 2131624610, 2131821737, "", RCOcrType.OCR_HCP),
            HomeMenu(2131297005, 2131624606, 2131821749, "", RCOcrType.OCR_CZCP),
            HomeMenu(2131297007, 2131624608, 2131821733, "", RCOcrType.OCR_DEFP),
            HomeMenu(2131297003, 2131624604, 2131821731, "", RCOcrType.OCR_CST_FP),
            HomeMenu(2131297017, 2131624616, 2131821753, "", RCOcrType.OCR_ZZS),
            HomeMenu(2131297015, 2131624614, 2131821728, "", RCOcrType.OCR_VIN),
            HomeMenu(2131297004, 2131624605, 2131821730, "", RCOcrType.OCR_CX),
            HomeMenu(2131297002, 2131624603, 2131821729, "", RCOcrType.OCR_CP),
            HomeMenu(2131297006, 2131624607, 2131821734, "", RCOcrType.OCR_DCP)
        )
    }

    /**
     * 基础工具
     */
    fun getbaseTools(): List<HomeMenu> {
        // Nine entries that reuse arguments from other catalogues, e.g. ErasePage exactly as in
        // scanTools; like getocrTools it is not part of mAllTools.
        return arrayListOf(
            HomeMenu(2131296955, 2131624115, 2131821454),
            HomeMenu(2131297045, 2131624539, 2131821750, ocrType = RCOcrType.CameraWords),
            HomeMenu(2131296959, 2131624567, 2131821311, ocrType = RCOcrType.ErasePage),
            HomeMenu(2131297079, 2131624208, 2131822263, ocrType = RCOcrType.CameraScan),
            HomeMenu(2131297062, 2131624181, 2131821751, ocrType = RCOcrType.HandWriteOcr),
            HomeMenu(2131296980, 2131624589, 2131821739, ocrType = RCOcrType.Image2Word),
            HomeMenu(2131296949, 2131624146, 2131821453, ocrType = RCOcrType.Image2Excel),
            HomeMenu(2131297044, 2131624322, 2131821727, ocrType = RCOcrType.CameraTranslate),
            HomeMenu(2131297059, 2131624379, 2131822084, ocrType = RCOcrType.ImageCount)
        )
    }


    /**
     * 扫描大全
     */
    val scanTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296959, 2131624567, 2131821311, ocrType = RCOcrType.ErasePage),
            HomeMenu(2131297092, 2131624496, 2131822297, ocrType = RCOcrType.PhotoScan),
            HomeMenu(2131297079, 2131624208, 2131822263, ocrType = RCOcrType.CameraScan),
            HomeMenu(2131296974, 2131624218, 2131821479, ocrType = RCOcrType.ContractScan),
            HomeMenu(2131297040, 2131624299, 2131821822, ocrType = RCOcrType.BillScan),
            HomeMenu(2131296950, 2131624055, 2131821170, ocrType = RCOcrType.NoteScan),
            HomeMenu(2131297056, 2131624376, 2131822080, ocrType = RCOcrType.TestPaperScan),
            HomeMenu(2131297090, 2131624212, 2131822290, ocrType = RCOcrType.PapersIdForeground)
        )


    /**
     * 修复大全
     */
    val repairTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296990, 2131624252, 2131821606, ocrType = RCOcrType.OldPhotoRepair),
            HomeMenu(2131296970, 2131624137, 2131821429, ocrType = RCOcrType.PaintBlackAndWhitePhoto),
            HomeMenu(2131297068, 2131624434, 2131822178, ocrType = RCOcrType.PhotoZoomPro),
            HomeMenu(2131296999, 2131624260, 2131821648, ocrType = RCOcrType.FuzzyFaceRepair),
            HomeMenu(2131297076, 2131624588, 2131822250, ocrType = RCOcrType.WaterCamera)
        )


    /**
     * 热点工具
     */
    val hotTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297045, 2131624539, 2131821750, ocrType = RCOcrType.CameraWords),
            HomeMenu(2131297079, 2131624208, 2131822263, ocrType = RCOcrType.CameraScan),
            HomeMenu(2131296959, 2131624567, 2131821311, ocrType = RCOcrType.ErasePage),
            HomeMenu(2131297044, 2131624322, 2131821727, ocrType = RCOcrType.CameraTranslate)
        )

    /**
     * Builds a short list per sortIndex: 1 gives three entries, 2 gives two, 3 gives three, and
     * any other value, including 0 and negatives, takes the else branch with three. Every positive
     * index then gets one more entry with id -1 appended last, so 2 yields three entries, 7 yields
     * four and 0 yields three.
     */
    fun getHomeMenuBySortIndex(sortIndex: Int): List<HomeMenu> {
        // This local list shadows the hotTools property inside the function.
        val hotTools = ArrayList<HomeMenu>()
        when (sortIndex) {
            1 -> {
                hotTools.add(HomeMenu(2131297040, 2131624300, 2131821822, ocrType = RCOcrType.BillScan))
                hotTools.add(HomeMenu(2131296974, 2131624219, 2131821479, ocrType = RCOcrType.ContractScan))
                // CameraScan is the last fixed entry in every branch; here its second argument is
                // 2131624209, unlike the 2131624208 used by scanTools and hotTools.
                hotTools.add(HomeMenu(2131297079, 2131624209, 2131822263, ocrType = RCOcrType.CameraScan))
            }
            2 -> {
                hotTools.add(HomeMenu(2131297056, 2131624377, 2131822080, ocrType = RCOcrType.TestPaperScan))
                hotTools.add(HomeMenu(2131297079, 2131624209, 2131822263, ocrType = RCOcrType.CameraScan))
            }
            3 -> {
                hotTools.add(HomeMenu(2131296950, 2131624056, 2131821170, ocrType = RCOcrType.NoteScan))
                hotTools.add(HomeMenu(2131297092, 2131624497, 2131822297, ocrType = RCOcrType.PhotoScan))
                hotTools.add(HomeMenu(2131297079, 2131624209, 2131822263, ocrType = RCOcrType.CameraScan))
            }
            else -> {
                // This CameraWords entry has a third argument different from the CameraWords
                // entries elsewhere in this object.
                hotTools.add(HomeMenu(2131297045, 2131624540, 2131821189, ocrType = RCOcrType.CameraWords))
                hotTools.add(HomeMenu(2131297044, 2131624323, 2131821727, ocrType = RCOcrType.CameraTranslate))
                hotTools.add(HomeMenu(2131297079, 2131624209, 2131822263, ocrType = RCOcrType.CameraScan))
            }
        }

        // The test is > 0, not a match on 1 to 3, so an index such as 9 also gets the extra entry
        // while 0 or -4 do not.
        if (sortIndex > 0) {
            // Id -1 belongs to no catalogue merged into mAllTools, so this entry has no mapping
            // there.
            hotTools.add(HomeMenu(-1, 2131231664, 2131820723))
        }

        return hotTools
    }


    /**
     * 语音转换文字
     */
    val audio2TextTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296957, 2131624117, 2131821508, ocrType = RCOcrType.ImportAudio2Text),
            HomeMenu(2131297061, 2131624383, 2131822234, ocrType = RCOcrType.VideoVoice2Text)
        )

    /**
     * Four entries whose ids repeat entries in hotTools, scanTools, getocrTools or getbaseTools
     * but with a different second argument, which adds to the id clashes resolved in mAllTools.
     */
    val homeItem2: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131297045, 2131624166, 2131821750, ocrType = RCOcrType.CameraWords),
            HomeMenu(2131296955, 2131624148, 2131821454),
            HomeMenu(2131297079, 2131624178, 2131822263, ocrType = RCOcrType.CameraScan),
            HomeMenu(2131296949, 2131624150, 2131821453, ocrType = RCOcrType.Image2Excel)
        )

    /**
     * 人工智能
     */
    val aiTools: List<HomeMenu>
        get() = arrayListOf(
            HomeMenu(2131296346, com.solnoren.aiocr.R.mipmap.ic_menu_ai_questions, 2131821446, ocrType = RCOcrType.AiQuestions),
            HomeMenu(2131296349, 2131624365, 2131821449, ocrType = RCOcrType.AiWeekly),
            HomeMenu(2131296348, 2131624381, 2131821448, ocrType = RCOcrType.AiVideoScript),
            HomeMenu(2131296345, 2131624492, 2131821445, ocrType = RCOcrType.AiEmailReply),
            HomeMenu(2131296347, 2131624250, 2131821447, ocrType = RCOcrType.AiTravel),
            HomeMenu(2131296344, 2131624511, 2131821444, ocrType = RCOcrType.AiContentCreation)
        )

    /**
     * 我的页面其它功能
     */
    val mineOther: List<RCHomeFuncBean>
        get() = arrayListOf(
            RCHomeFuncBean(2131624562, 2131821413),
            RCHomeFuncBean(2131624631, 2131821878),
            RCHomeFuncBean(2131624312, 2131821239),
            RCHomeFuncBean(2131624315, 2131822212),
            RCHomeFuncBean(2131624317, 2131821869),
            RCHomeFuncBean(2131624316, 2131822191),
            RCHomeFuncBean(2131624313, 2131822045),
            RCHomeFuncBean(2131624311, 2131820719)
        )

    /**
     * Three types get their own four-value example; every other type, including OldPhotoRepair
     * from repairTools, falls to the else set.
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureProcessingExample {
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> {
                PictureProcessingExample(2131624668, 2131624669, 2131624670, 2131624671)
            }
            RCOcrType.PhotoZoomPro -> {
                PictureProcessingExample(2131624703, 2131624704, 2131624705, 2131624706)
            }
            RCOcrType.FuzzyFaceRepair -> {
                PictureProcessingExample(2131624685, 2131624686, 2131624687, 2131624688)
            }
            else -> {
                // The same four values for every unmatched type.
                PictureProcessingExample(2131624694, 2131624695, 2131624696, 2131624697)
            }
        }
    }


    /**
     * Ten types in a fixed order; langToTranLangMap holds one mapping for each of them in the same
     * order.
     */
    fun getLangTypeList(): List<RCLangType> {
        val langTypeList = ArrayList<RCLangType>()
        langTypeList.add(RCLangType.CHN_ENG)
        langTypeList.add(RCLangType.CHN)
        langTypeList.add(RCLangType.POR)
        langTypeList.add(RCLangType.FRE)
        langTypeList.add(RCLangType.GER)
        langTypeList.add(RCLangType.ITA)
        langTypeList.add(RCLangType.SPA)
        langTypeList.add(RCLangType.RUS)
        langTypeList.add(RCLangType.JAP)
        langTypeList.add(RCLangType.KOR)
        return langTypeList
    }

    /**
     * Six filters with Original first, in a new list per call.
     */
    fun getFilterList(): List<RCFilter> {
        return arrayListOf(
            RCFilter.Original,
            RCFilter.Gray,
            RCFilter.Light,
            RCFilter.LightAndSharpen,
            RCFilter.WhiteAndBlack,
            RCFilter.Economy
        )
    }

    /**
     * Maps a type to a button label; every branch but ErasePage reads a string through
     * getContext(), so a context must be reachable when this is called.
     */
    fun getCropPageButtonText(ocrType: RCOcrType): String {
        return when (ocrType) {
            RCOcrType.OldPhotoRepair, RCOcrType.FuzzyFaceRepair -> {
                getContext().getString(2131822167)
            }
            RCOcrType.PaintBlackAndWhitePhoto -> {
                getContext().getString(2131822163)
            }
            RCOcrType.PhotoZoomPro -> {
                getContext().getString(2131822164)
            }
            // These nine scan and conversion types share one label.
            RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan,
            RCOcrType.NoteScan, RCOcrType.BillScan, RCOcrType.CameraScan, RCOcrType.Image2Word,
            RCOcrType.PicToPDF, RCOcrType.CameraTranslate -> {
                getContext().getString(2131821703)
            }
            // Lists counting types that appear in no catalogue of this object, such as FrogCount,
            // alongside those in countTools; all of them share one label.
            RCOcrType.SteelTubeCount, RCOcrType.SquareTubeCount, RCOcrType.OvalTubeCount,
            RCOcrType.RebarCount, RCOcrType.RoundBuckleCount, RCOcrType.FrogCount,
            RCOcrType.QuickReleaseFrameCount, RCOcrType.HollowStatistics, RCOcrType.PillStatistics,
            RCOcrType.BambooSkeweStatistics, RCOcrType.GeneralCircleStatistics,
            RCOcrType.GeneralSquareStatistics, RCOcrType.ConstructionSiteCommonCount,
            RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics, RCOcrType.ImageCount -> {
                getContext().getString(2131821253)
            }
            RCOcrType.AreaMeasure -> {
                getContext().getString(2131821633)
            }
            // ErasePage returns a fixed literal rather than a looked-up string, so its text does
            // not change with app resources.
            RCOcrType.ErasePage -> {
                "\u64e6\u9664"
            }
            else -> {
                // Any type not named above, for example HandWriteOcr, gets this label.
                getContext().getString(2131821724)
            }
        }

    }

    /**
     * Pairs each recognition language with a translation language; LinkedHashMap keeps insertion
     * order, matching getLangTypeList, so FRE, fourth in that list, is fourth here and maps to FR.
     */
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> {
        val langToTranLang = LinkedHashMap<RCLangType, RCTranLangType>()
        // CHN_ENG maps to AUTO rather than a fixed language.
        langToTranLang[RCLangType.CHN_ENG] = RCTranLangType.AUTO
        // CHN maps to CHT, not ZH.
        langToTranLang[RCLangType.CHN] = RCTranLangType.CHT
        langToTranLang[RCLangType.POR] = RCTranLangType.PT
        langToTranLang[RCLangType.FRE] = RCTranLangType.FR
        langToTranLang[RCLangType.GER] = RCTranLangType.DE
        langToTranLang[RCLangType.ITA] = RCTranLangType.IT
        langToTranLang[RCLangType.SPA] = RCTranLangType.ES
        langToTranLang[RCLangType.RUS] = RCTranLangType.RU
        langToTranLang[RCLangType.JAP] = RCTranLangType.JA
        langToTranLang[RCLangType.KOR] = RCTranLangType.KO
        return langToTranLang

    }

    /**
     * Returns 27 languages, or 28 when auto is true because AUTO is then inserted first; that
     * shifts every index by one, so ZH is at index 0 without auto and at index 1 with it.
     */
    fun getTranLangTypeList(auto: Boolean): List<RCTranLangType> {
        val tranLangTypes = mutableListOf<RCTranLangType>()
        if (auto) {
            tranLangTypes.add(RCTranLangType.AUTO)
        }
        tranLangTypes.add(RCTranLangType.ZH)
        tranLangTypes.add(RCTranLangType.CHT)
        tranLangTypes.add(RCTranLangType.EN)
        tranLangTypes.add(RCTranLangType.JA)
        tranLangTypes.add(RCTranLangType.FR)
        tranLangTypes.add(RCTranLangType.TH)
        tranLangTypes.add(RCTranLangType.RU)
        tranLangTypes.add(RCTranLangType.DE)
        tranLangTypes.add(RCTranLangType.VI)
        tranLangTypes.add(RCTranLangType.SV)
        tranLangTypes.add(RCTranLangType.KO)
        tranLangTypes.add(RCTranLangType.EL)
        tranLangTypes.add(RCTranLangType.NL)
        tranLangTypes.add(RCTranLangType.PL)
        tranLangTypes.add(RCTranLangType.DA)
        tranLangTypes.add(RCTranLangType.FI)
        tranLangTypes.add(RCTranLangType.CS)
        tranLangTypes.add(RCTranLangType.HU)
        tranLangTypes.add(RCTranLangType.IT)
        tranLangTypes.add(RCTranLangType.PT)
        tranLangTypes.add(RCTranLangType.AR)
        tranLangTypes.add(RCTranLangType.ES)
        tranLangTypes.add(RCTranLangType.RO)
        tranLangTypes.add(RCTranLangType.ET)
        tranLangTypes.add(RCTranLangType.BG)
        tranLangTypes.add(RCTranLangType.SL)
        tranLangTypes.add(RCTranLangType.YUE)
        return tranLangTypes
    }

    /**
     * Chooses a seven-value record by integer: 2 through 9 each have a branch and everything else,
     * such as 0, 1 or 10, takes the else branch. The input is always passed through as the first
     * value, so the else record still carries the caller's number.
     */
    fun getImageConvertTypeInfo(imageConvertType: Int): ImageConvertTypeInfo {
        return when (imageConvertType) {
            2 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131822075,
                    2131822107,
                    2131822076,
                    2131821235,
                    2131821240,
                    2131821840
                )
            }
            // Differs from case 2 only in its second and fourth arguments; the other five match.
            3 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821694,
                    2131822107,
                    2131821695,
                    2131821235,
                    2131821240,
                    2131821840
                )
            }
            4 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131822077,
                    2131822109,
                    2131822078,
                    2131821901,
                    2131821243,
                    2131821842
                )
            }
            // Same pattern against case 4: only the second and fourth arguments change.
            5 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821696,
                    2131822109,
                    2131821697,
                    2131821901,
                    2131821243,
                    2131821842
                )
            }
            // Cases 6 to 9 and the else branch share the third, fifth, sixth and seventh arguments
            // and differ only in the second and fourth.
            6 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821854,
                    2131822111,
                    2131821855,
                    2131822183,
                    2131821241,
                    2131821841
                )
            }
            7 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821524,
                    2131822111,
                    2131821525,
                    2131822183,
                    2131821241,
                    2131821841
                )
            }
            8 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821430,
                    2131822111,
                    2131821431,
                    2131822183,
                    2131821241,
                    2131821841
                )
            }
            9 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131821884,
                    2131822111,
                    2131821885,
                    2131822183,
                    2131821241,
                    2131821841
                )
            }
            else -> {
                // Reached for any integer outside 2..9, negatives included.
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131822265,
                    2131822111,
                    2131821497,
                    2131822183,
                    2131821241,
                    2131821841
                )
            }
        }
    }

}
