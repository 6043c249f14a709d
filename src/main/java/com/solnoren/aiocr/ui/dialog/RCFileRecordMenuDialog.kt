/*
 * Bottom menu of quick actions for one OCR record. Each tap first dismisses the menu, then
 * dispatches on the tapped view. Move and copy open a copy-and-move route. Delete, rename and
 * share go to the record operation handler. Cancel is only tracked. Every action except cancel
 * runs only when bean is non-null, and each one logs a tracking event before acting.
 */
package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import common.core.app.databinding.BaseProfileBinding
import common.ocr.base.ui.listener.RecordOperationListener as HomeClickHandler
import app.base.views.dialog.BottomDialog

import app.base.common.router.ext.CursorColumns as zhhhzUq_2

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.Tracker

class RCFileRecordMenuDialog(val context: Context, val homeClick: HomeClickHandler, var bean: RCOcrRecordBean?=null, var position: Int = 0) : BottomDialog<BaseProfileBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.base_profile, null),
    true
) {
    init {
        bean = null
        mDataBinding.setClickListener(this)
    }
    override fun onViewClick(v: View) {
        // Dismissing before the dispatch closes the menu for every view, including ones that match
        // no branch.
        dismissSafely()
        when (v) {
            mDataBinding.btnMove -> {
                bean?.apply {
                    Tracker.track(page = "文档页", actionString = "移动", actionType = "文件快捷操作")
                    // Wraps the record in a one-element list and opens the route as a dialog. The
                    // move and copy branches differ only in the isMove flag.
                    zhhhzUq_2.build("/app/copyAndMove").withParcelableArrayList("recordList", arrayListOf(this))
                        .withBoolean("isMove", true)
                        .withBoolean("dialog", true)
                        .navigation(context)
                }

            }
            mDataBinding.btnCopy -> {
                bean?.apply {
                    Tracker.track(page = "文档页", actionString = "复制", actionType = "文件快捷操作")
                    zhhhzUq_2.build("/app/copyAndMove").withParcelableArrayList("recordList", arrayListOf(this))
                        .withBoolean("isMove", false)
                        .withBoolean("dialog", true)
                        .navigation(context)
                }
            }
            mDataBinding.btnDelete -> {
                bean?.apply {
                    Tracker.track(page = "文档页", actionString = "删除", actionType = "文件快捷操作")
                    // Passes position along so the handler can locate the record in its list.
                    homeClick.deleteRecord(this, position)
                }
            }
            mDataBinding.btnRename -> {
                bean?.apply {
                    Tracker.track(page = "文档页", actionString = "重命名", actionType = "文件快捷操作")
                    // Passes an empty lambda, so nothing extra runs here after a rename.
                    homeClick.renameRecord(this, position) {
                    }
                }
            }
            mDataBinding.btnShare -> {
                bean?.apply {
                    Tracker.track(page = "文档页", actionString = "分享", actionType = "文件快捷操作")
                    // Share receives only the record, without position.
                    homeClick.shareFile(this)
                }
            }
            // Cancel does nothing beyond the dismiss already done and the tracking event.
            mDataBinding.btnCancel -> {
                //取消
                Tracker.track(page = "文档页", actionString = "取消", actionType = "文件快捷操作")
            }
            else -> {
            }
        }
    }
}
