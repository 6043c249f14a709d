package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType

/** The page type under its Java getter name, as the crop pages call it. */
fun RCBaseCropFragment<*>.getOcrType(): RCOcrType = ocrType

/** The pages this crop screen works on. */
fun RCBaseCropFragment<*>.getCropImageList(): ArrayList<RCOcrResultBean> = dataList

/** The recognition language chosen for the pages. */
fun RCBaseCropFragment<*>.getNameLang(): RCLangType = langType

/** Opened for the erase-page free trial: no paywall, no extra scan page, no result list back. */
fun RCBaseCropFragment<*>.isCropMode(): Boolean = isErasePageDemo

/** Opened to add pages to an existing record ("isAdd"): the pages are saved without a new record. */
fun RCBaseCropFragment<*>.isEditMode(): Boolean = isAddImage
