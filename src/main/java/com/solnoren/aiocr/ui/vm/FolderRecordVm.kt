/*
 * Record list that changes only its empty-state holder: the sort index and manager flag given at
 * construction decide which empty view appears and whether taps on it reach onEmptyClick.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.EmptyFolderViewHolder
import common.adapter.core.data.EmptyItemData

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.fenvalix.adapter.BaseViewHolder

class FolderRecordVm(
    activity: AppCompatActivity,
    mRecordViewModel: RecordViewModel,
    isManner: Boolean,
    sortIndex : Int,
    doOnSelectChanged: ((selectCount: Int) -> Unit)?,
) : RecordVm(activity, mRecordViewModel, HandlerType.SHOW, false, null, doOnSelectChanged) {

    /**
     * Read when a tap happens, so it can be assigned after construction; while null, empty-view
     * taps do nothing.
     */
    var onEmptyClick: (() -> Unit)? = null

    private val isManager = isManner
    private val activity2 = activity
    private val sortIndex2 = sortIndex

    override fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData> {
        //区分到设置empty的入口，如果设置了empty入口，则显示SortFolderEmptyVh布局
        val vh = if (sortIndex2 > 0) {
            // Any positive sort index wins over the manager flag, so sortIndex 3 picks this holder
            // whatever isManner is.
            SortFolderEmptyVh(activity2, parent, sortIndex2) {
                onEmptyClick?.invoke()
            }
        } else {
            if (isManager) {//文件夹管理
                // Built without a click lambda, unlike the copy branch below.
                EmptyFolderViewHolder(parent)
            } else {//文件夹复制to
                EmptyFolderViewHolder(parent) {
                    onEmptyClick?.invoke()
                }
            }
        }
        return vh as BaseViewHolder<EmptyItemData>
    }
}
