/*
 * Search screen for records: it restores the saved search text into the input box and shows the
 * results from searchViewModel as a single-column list. Tapping a result asks for permission,
 * opens its preview and marks an unread record as read. Clicking textView clears the saved text
 * and leaves the screen.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.HiltSearchBase
import app.ocr.main.ui.fragment.SearchFragmentRunnable
import app.ocr.main.ui.fragment.SearchTextWatcher
import app.main.ui.databinding.RecyclerBinding
import app.ocr.data.source.local.AppSettings
import common.adapter.base.GenericItemAdapter
import common.util.ext.delegate.lazyValue

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.vm.HandlerType
import com.solnoren.aiocr.ui.vm.RecordVm
import com.solnoren.aiocr.ui.vm.ShowWay
import com.solnoren.aiocr.utils.PermissionHelper

/**
 * 文件管理搜索界面
 */
@Route(path = "/app/SearchRecord")
class RCSearchFragment : HiltSearchBase<RecyclerBinding, RCSearchViewModel>() {
    /**
     * Scoped to the host activity rather than this fragment, so the results survive as long as the
     * activity does.
     */
    val searchViewModel: RCSearchViewModel by activityViewModels()
    val recordVm by lazyValue {
        RecordVm(
            baseActivity,
            searchViewModel,
            handlerType = HandlerType.SHOW,
            showWay = ShowWay.LINE,
        )
    }
    val parentId = lazyValue {
        arguments?.getString("parentId") ?: ""
    }


    companion object {
        const val defaultIndex = 0

    }

    override fun initView(binding: RecyclerBinding) {
        binding.setClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        binding.recyclerView.adapter = GenericItemAdapter(recordVm)
        // With no item animator, the single-row refresh after marking a record read shows without
        // an animation.
        binding.recyclerView.itemAnimator = null
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        // Set after the watcher is attached, so restoring the saved text also reaches
        // SearchTextWatcher; the next line moves the cursor to the end of that text.
        binding.etSearch.setText(AppSettings.homeSearchText)
        binding.etSearch.setSelection(binding.etSearch.text.length)
        binding.etSearch.postDelayed(SearchFragmentRunnable(binding), 60)
        observeViewModel(searchViewModel)
        observeData(searchViewModel.searchResults) {
            recordVm.setData(it)
        }
        recordVm.setOnItemClickListener { data, position, pagePosition ->
            PermissionHelper.requestPermission(baseActivity, {
                RouterUtils.toRecordPreview(baseActivity, data)
                //记录看过了哪些文件
                if (!data.isRead) {
                    // Only unread records are updated, and the callback redraws only the clicked
                    // row instead of the whole list.
                    searchViewModel.updateRecordRead(data) {
                        recordVm.refreshItem(position)
                    }
                }
            })
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.textView -> {
                //清空保存的搜索词
                AppSettings.homeSearchText = ""
                baseActivity.onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.usage_search
}
