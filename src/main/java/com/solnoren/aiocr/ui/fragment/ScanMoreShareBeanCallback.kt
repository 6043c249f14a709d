/*
 * Passes the path of a finished share result, with the fragment's activity, to
 * AppContextHolder.shareFile.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCShareBean
import app.core.ocr.ui.viewmodel.AppContextHolder

/** 分享结果回调 */
internal class ScanMoreShareBeanCallback(private val fragment: ScanMoreFragment) : (RCShareBean) -> Unit {
    override fun invoke(shareBean: RCShareBean) {
        AppContextHolder.shareFile(fragment.getBaseActivity(), shareBean.path)
    }
}
