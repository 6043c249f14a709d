/*
 * Search screen for tool functions. By default it shows a grid of hot tools, and it switches to a
 * list of matching results as the activity-scoped view model publishes viewState and
 * searchResults. Text edits reach the search through SearchTextWatcher, which holds this fragment.
 * Both observers are registered before the initial state is set and before loading starts, so
 * neither the first state nor the first results are missed.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HotToolsFunctionVm
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.IconTextItemBinder
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.SearchTextWatcher
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ToolsSearchRunnable
import app.ocr.core.ui.fragment.home.ToolsSearchViewModel
import app.ocr.core.ui.fragment.home.SearchFuncItem
import app.main.ui.databinding.EditDialogBinding
import app.common.base.helper.SpacingDecoration
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.onClick
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.router.RouterUtils
import com.hd.rectificationlib.R

@Route(path = "/app/SEARCH_FUNC")
class ToolsSearchFragment : BaseBindingFragment<EditDialogBinding>() {

    /**
     * Scoped to the hosting activity, so its state is shared with that activity and outlives this
     * fragment's view.
     */
    val searchViewModel by activityViewModels<ToolsSearchViewModel>()
    private val resultAdapter = IconTextItemBinder()

    override fun initView(dataBinding: EditDialogBinding) {
        mDataBinding.listView.layoutManager = GridLayoutManager(baseActivity, 4)
        val hotToolsFunctionVm = HotToolsFunctionVm(baseActivity)
        mDataBinding.listView.adapter = GenericItemAdapter(hotToolsFunctionVm)
        val offsetPixelOffset = mDataBinding.listView.resources.getDimensionPixelOffset(R.dimen.q45)
        // Colour 0 is fully transparent, so the decoration only adds spacing of the q45 dimension
        // and draws nothing visible.
        val spacingDecoration = SpacingDecoration(hotToolsFunctionVm, 0, offsetPixelOffset).apply {
            color = 0
            paint.color = 0
        }
        mDataBinding.listView.addItemDecoration(spacingDecoration)

        mDataBinding.gridView.layoutManager = LinearLayoutManager(baseActivity)
        mDataBinding.gridView.adapter = GenericItemAdapter(resultAdapter)
        // Every result item must be a SearchFuncItem, or the cast throws; the fixed label tells
        // the router the tap came from search.
        resultAdapter.setOnItemClick { data, _, _ ->
            RouterUtils.toHomeMenu(baseActivity, (data as SearchFuncItem).data, "搜索")
        }

        mDataBinding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        mDataBinding.btnCancel.onClick { baseActivity.onBackPressed() }

        observeViewModel(searchViewModel)
        observeLiveData(searchViewModel.viewState) {
            // A null state throws here rather than being ignored; ShowHotWithEmpty differs from
            // ShowHot only by showing tvEmpty.
            when (it!!) {
                ViewState.ShowHot -> {
                    mDataBinding.llOther.setVisible(true)
                    mDataBinding.llResult.setVisible(false)
                    mDataBinding.tvEmpty.setVisible(false)
                }
                ViewState.ShowHotWithEmpty -> {
                    mDataBinding.llOther.setVisible(true)
                    mDataBinding.llResult.setVisible(false)
                    mDataBinding.tvEmpty.setVisible(true)
                }
                ViewState.ShowResult -> {
                    mDataBinding.llOther.setVisible(false)
                    mDataBinding.llResult.setVisible(true)
                }
            }
        }

        observeLiveData(searchViewModel.searchResults) {
            resultAdapter.setList(it)
        }

        // This is set after the observer is registered, so the screen starts on the hot-tools
        // panel.
        searchViewModel.viewState.value = ViewState.ShowHot

        searchViewModel.initLoad()
    }

    override fun getLayoutId() = 2131493473
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting with a 120 ms delay runs the runnable after the view has been laid out.
        mDataBinding.etSearch.postDelayed(ToolsSearchRunnable(this), 120)
    }
}
