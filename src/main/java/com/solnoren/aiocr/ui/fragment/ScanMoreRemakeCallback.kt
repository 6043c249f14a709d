/*
 * Stores a received record and then acts on cropAction. When cropAction is 2, it asks for
 * permission and exports Word. Otherwise it opens the result page with the task tag as the only
 * result id.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.PermissionHelper

/** 记录回调：按操作类型申请权限后导出 Word，或跳转到结果页 */
internal class ScanMoreRemakeCallback(private val fragment: ScanMoreFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(ocrRecordBean: RCOcrRecordBean) {
        // The record is stored first because ScanMoreShareAction reads ocrRecord with !!.
        fragment.ocrRecord = ocrRecordBean
        if (fragment.cropAction == 2) {
            PermissionHelper.requestPermission(
                fragment.getBaseActivity(),
                ScanMoreShareAction(fragment),
            )
        } else {
            RouterUtils.navigateToOcrResult(
                fragment.getBaseActivity(),
                ocrRecordBean,
                ocrResultIds = mutableListOf(fragment.taskTag),
                isBatchMode = false,
            )
        }
    }
}
