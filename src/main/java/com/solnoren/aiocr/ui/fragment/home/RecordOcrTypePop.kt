/*
 * Shows a popup listing record tags in a flexbox layout that wraps them across rows. Picking a tag
 * closes the popup and then hands the tag to the caller's block. The tag binder is created lazily
 * with a spacing dimension and is first built in init, when the adapter is attached.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.PopCancelClick
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.PopCloseClick
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.RecordTagBinder
import app.main.ui.databinding.ImageRecyclerBinding
import app.base.views.dialog.BaseBindingPopup
import common.adapter.base.GenericItemAdapter

import android.app.Activity
import android.view.LayoutInflater

import com.google.android.flexbox.FlexboxLayoutManager
import com.solnoren.aiocr.model.bean.RcRecordTag
import com.hd.rectificationlib.R

class RecordOcrTypePop(context: Activity, val block: (RcRecordTag) -> Unit) :
    BaseBindingPopup<ImageRecyclerBinding>(LayoutInflater.from(context).inflate(2131493643, null), true) {

    val recordOcrTypeVm: RecordTagBinder get() = mRecordOcrTypeVm

    /**
     * The first access happens in init, so the same instance serves the adapter and the public
     * recordOcrTypeVm getter.
     */
    private val mRecordOcrTypeVm: RecordTagBinder by lazy {
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.q30)
        RecordTagBinder(spacing) {
            // The popup is dismissed before block runs, so the callback always sees it closed.
            dismiss()
            block(it)
        }
    }

    init {
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = GenericItemAdapter(mRecordOcrTypeVm)

        binding.divider.setOnClickListener(PopCancelClick(this))
        binding.imageView.setOnClickListener(PopCloseClick(this))
    }
}
