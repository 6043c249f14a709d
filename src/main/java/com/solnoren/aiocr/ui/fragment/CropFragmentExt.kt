package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.frame.base.BetterBaseFragment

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

/** The erase-handwriting free trial ("isErasePageDemo"), as the scan pages call it. */
fun RCBaseCropFragment<*>.isHandwriting(): Boolean = isErasePageDemo

/** Opened to add pages to an existing record ("isAdd"), as the scan pages call it. */
fun RCBaseCropFragment<*>.isCameraEntry(): Boolean = isAddImage

/** [BetterBaseFragment.observeLiveData] under the name the scan pages use. */
fun <D> BetterBaseFragment.bindLiveData(liveData: LiveData<D>, call: (item: D) -> Unit) = observeLiveData(liveData, call)
