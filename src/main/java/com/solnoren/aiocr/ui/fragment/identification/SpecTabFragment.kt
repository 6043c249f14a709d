package com.solnoren.aiocr.ui.fragment.identification

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ui.databinding.RecyclerListBinding4
import app.ocr.main.ui.fragment.identification.SpecInfoItemDelegate
import app.ocr.main.ui.fragment.identification.SpecTabHiltFragment
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.SpecInfo
import common.adapter.base.GenericItemAdapter
import router.support.core.ext.navigation.toPostcard

/**
 * One page of [SpecsFragment]: the ID-photo specs of one group ("paramOne", a SpecTab value),
 * loaded from the server. A tap opens the spec's detail page.
 */
class SpecTabFragment : SpecTabHiltFragment<RecyclerListBinding4>() {

    /** Scoped to this page, so every tab keeps its own list. */
    val viewModel by viewModels<SpecsViewModel>()
    val specVm by lazy { SpecInfoItemDelegate() }
    private var tab: Int? = null

    override fun getLayoutId(): Int = R.layout.recycler_list4

    override fun readArguments(args: Bundle) {
        tab = args.getInt("paramOne")
    }

    override fun initView(dataBinding: RecyclerListBinding4) {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        dataBinding.recyclerView.adapter = GenericItemAdapter(specVm)
        // The clicked spec goes to the detail page as a Parcelable under "paramOne".
        specVm.setOnItemClick { specInfo, _, _ ->
            "/app/specInfo".toPostcard()
                .withParcelable("paramOne", specInfo as SpecInfo)
                .navigation(baseActivity)
        }
        observeViewModel(viewModel)
        observeLiveData(viewModel.specs) {
            specVm.setItems(it)
        }
        viewModel.loadSpecs(tab)
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun isSwipeEnabled(): Boolean = false
}
