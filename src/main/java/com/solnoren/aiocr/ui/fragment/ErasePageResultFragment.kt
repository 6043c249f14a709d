package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.BaseHiltErasePageFragment
import app.ocr.main.ui.fragment.ErasePageChangeCallback
import app.ocr.main.ui.fragment.ErasePageResultAdapter
import app.ocr.module.databinding.ErasePageResultBinding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * Result page of handwriting erasing: the pages of the record under Config.PARAM_ONE, loaded
 * again from the database, in a pager with an "n/total" label; save puts every erased page into
 * the gallery.
 */
@Route(path = "/app/ERASE_PAGE_RESULT")
class ErasePageResultFragment : BaseHiltErasePageFragment<ErasePageResultBinding>() {

    /** The argument record at first, then the record loaded with its results. */
    var record: RCOcrRecordBean? = null

    private val viewModel by viewModels<ErasePageResultViewModel>()

    override fun readArguments(args: Bundle) {
        record = args.getParcelable(Config.PARAM_ONE)
    }

    override fun getLayoutId() = R.layout.fragment_erase_page_result

    override fun initView(dataBinding: ErasePageResultBinding) {
        dataBinding.handler = this
        dataBinding.title = record?.ocrType?.des
        observeViewModel(viewModel)
        dataBinding.pageView.registerOnPageChangeCallback(ErasePageChangeCallback(this))
        observeLiveData(viewModel.recordLive) { loaded ->
            record = loaded
            dataBinding.pageView.adapter = ErasePageResultAdapter(loaded.ocrResult)
        }
        record?.let { viewModel.loadData(it) }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.backButton -> requireBaseActivity().finish()
            binding.saveButton -> record?.let { loaded ->
                viewModel.saveImage(*loaded.ocrResult.map { it.displayImage }.toTypedArray())
            }
        }
    }
}
