/*
 * Shows ID-photo spec search results in a single-column list and handles the user's taps. Results
 * come from an activity-scoped view model. Each LiveData emission switches between the list and
 * the empty view and replaces the delegate's items. Typing in the search box is handed to
 * SearchTextWatcher, and tapping a result opens the spec detail route with that spec as paramOne.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.ocr.base.fragment.BaseBindingFragment
import app.ocr.main.ui.fragment.identification.SearchTextWatcher
import app.ocr.main.ui.fragment.identification.SpecInfoItemDelegate
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ListPanelBinding
import core.common.android.view.ext.visible
import common.adapter.base.GenericItemAdapter
import router.support.core.ext.navigation.toPostcard

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.SpecInfo

/**
 * Registered under this ARouter path so other screens can open it by its route string.
 */
@Route(path = "/app/searchSpec")
class SearchSpecFragment: BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that asks for it.
     */
    val viewModel by activityViewModels<SearchSpecViewModel>()
    val specVm by lazy { SpecInfoItemDelegate() }

    override fun getLayoutId(): Int {
        return R.layout.list_panel
    }

    override fun initView(binding: ViewDataBinding) {
        binding as ListPanelBinding
        binding.clickListener = this
        binding.listView.layoutManager = GridLayoutManager(baseActivity, 1)
        binding.listView.adapter = GenericItemAdapter(specVm)
        binding.etSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        observeLiveData(viewModel.data) {
            binding.listView.visible(it.isNotEmpty())
            binding.llEmpty.visible(it.isEmpty())
            specVm.setItems(it)
        }
        specVm.setOnItemClick { specInfo, _, _ ->
            "/app/specInfo".toPostcard()
                    .withParcelable("paramOne", specInfo as SpecInfo)
                    .navigation(baseActivity)
        }
    }

    override fun onViewClick(view: View) {
        val dataBinding = binding as ListPanelBinding
        when(view) {
            dataBinding.iconView -> shouldLoadOnVisible()
            dataBinding.ivClear -> dataBinding.etSearch.setText(null)
            dataBinding.titleView -> "/app/setIdPhotoSpec".toPostcard().navigation(baseActivity)
            else -> {}
        }
    }

    /**
     * Hides the keyboard and then closes the whole host activity; the icon click reuses this as
     * its back action.
     */
    override fun shouldLoadOnVisible(): Boolean {
        AppContextHolder.hideKeyboard(baseActivity)
        baseActivity.finish()
        return true
    }
}
