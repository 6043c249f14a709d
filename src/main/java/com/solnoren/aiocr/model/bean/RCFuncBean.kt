/*
 * Enumerates the recognition and scanning features. Each constant pairs a string resource id for
 * its display name with a fixed Chinese description. The constants carry no behaviour of their
 * own, so any code that reacts to a feature has to branch on the constant itself.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

/**
 * Declaration order sets each constant's ordinal and its position in values(), so inserting,
 * removing or moving a constant shifts both for every later constant. funcName is resolved through
 * the app's resources and so can follow the locale, while des is a literal that stays the same in
 * every locale. The two are separate fields, so editing one does not update the other; for
 * instance, AREA_MEASURE's des reads 测量精准面积 while its comment says 测量面积.
 */
enum class RCFuncBean(val funcName: Int, val des: String) {

    //竖排文字识别
    OCR_IMAGE_KNOWN_WORDS_VERTICAL(R.string.string_ocr_vertical_text_recognition, "竖排文字识别"),
    //拍照翻译
    OCR_CAMERA_TRANSLATE(R.string.string_ocr_image_translate, "拍照翻译"),
    //提取表格
    OCR_EXCEL(R.string.string_ocr_save_excel, "提取表格"),
    //拍图转Word
    OCR_IMAGE2WORD(R.string.string_ocr_save_word, "拍图转Word"),
    //拍图取字
    OCR_IMAGE_KNOWN_WORDS(R.string.string_ocr_save_text, "拍图取字"),
    //手写识别
    OCR_IMAGE_KNOWN_WORDS_HAND(R.string.string_ocr_handwrite_text_recognition, "手写识别"),
    //扫描文件
    OCR_CAMERA_SCAN(R.string.string_ocr_document_scan, "扫描文件"),
    //证件扫描
    OCR_ID_SCAN(R.string.string_ocr_id_scan, "证件扫描"),
    //拍图转PDF
    OCR_IMAGE_PDF(R.string.string_ocr_save_pdf, "拍图转PDF"),
    //智能识别
    UNIVERSAL_RECOGNITION(R.string.string_ocr_universal_recognition, "智能识别"),
    //花种识别
    FLOWERS_RECOGNITION(R.string.string_ocr_flower, "花种识别"),
    //植物识别
    PLANTS_RECOGNITION(R.string.string_ocr_plants, "植物识别"),
    //动物识别
    ANIMALS_RECOGNITION(R.string.string_ocr_animal, "动物识别"),
    //水果识别
    FRUITS_RECOGNITION(R.string.string_ocr_fruit, "水果识别"),
    //蔬菜识别
    VEGETABLES_RECOGNITION(R.string.string_ocr_vegetable, "蔬菜识别"),
    //拍证件照
    ID_PHOTO(R.string.string_ocr_id_photo, "拍证件照"),
    //AI计数
    IMAGE_COUNTER(R.string.string_ocr_counter, "AI计数"),
    //扫描合同
    CONTRACT_SCAN(R.string.string_ocr_contract_scan, "扫描合同"),
    //扫描票据
    BILL_SCAN(R.string.string_ocr_bill_scan, "扫描票据"),
    //扫描手稿
    NOTE_SCAN(R.string.string_ocr_note_scan, "扫描手稿"),
    //扫描试卷
    TEST_PAPER_SCAN(R.string.string_ocr_test_paper_scan, "扫描试卷"),
    //拍图扫描
    PHOTO_SCAN(R.string.string_ocr_photo_scan, "拍图扫描"),

    //测量面积
    AREA_MEASURE(R.string.string_ocr_area_measure, "测量精准面积"),
    //数字识别
    OCR_NUMBER(R.string.string_ocr_number, "数字识别"),
    //美食识别
    OCR_CAI_PIN(R.string.string_ocr_capin,"美食识别"),

    //建筑物识别
    OCR_DIBIAO(R.string.string_ocr_dianiao,"建筑物识别"),
    //网络热词识别
    OCR_NET_IMAGE_TEXT(R.string.string_ocr_net_image_text,"流行语识别"),
    //商标识别
    OCR_SHANG_BIAO(R.string.string_ocr_shangbiao,"商标识别"),
    //火车票
    OCR_HCP(R.string.string_ocr_hcp,"火车票识别"),
    //出租车
    OCR_CZCP(R.string.string_ocr_czcp,"出租车票识别"),
    //定额发票识别
    OCR_DEFP(R.string.string_ocr_defp,"定额发票识别"),

    //增值税发票识别
    OCR_ZZS(R.string.string_ocr_zzs,"增值税发票识别"),

    //拍车型
    OCR_CX(R.string.string_ocr_cx,"车型识别"),

    //车牌
    OCR_CP(R.string.string_ocr_cp,"车牌识别"),

    //多车牌识别
    OCR_DCP(R.string.string_ocr_dcp,"多车牌识别"),
    //车架号识别
    OCR_VIN(R.string.string_ocr_vin,"车架号识别"),
    //机打发票
    OCR_CST_FP(R.string.string_ocr_cunstomfp,"机打发票识别"),

    //拍照打卡
    WATER_CAMERA(R.string.string_ocr_water_camera,"拍照打卡"),

    //去手写
    ErasePage(R.string.string_ocr_erase_page, "去手写"),

}
