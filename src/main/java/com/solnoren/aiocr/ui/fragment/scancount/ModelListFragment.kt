/*
 * Shows ModelBean items from the fragment arguments as a one-column list and forwards taps to a
 * callback the host assigns; the lazily built ModelItemBinder feeds the adapter and dispatches
 * clicks.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import app.common.core.hilt.generated.scancount.ModelItemBinder
import app.common.core.hilt.generated.scancount.ModelListFragmentBase
import common.ocr.core.databinding.ModelListBinding
import common.adapter.base.GenericItemAdapter

import androidx.recyclerview.widget.GridLayoutManager

import com.bravotra.scancounter.bean.ModelBean
import com.solnoren.aiocr.R

class ModelListFragment : ModelListFragmentBase<ModelListBinding>() {

    /**
     * Assigned by the host; while it is null, taps on items are ignored.
     */
    var itemListener: ((ModelBean) -> Unit)? = null

    private val models by lazy {
        arguments?.getParcelableArrayList<ModelBean>("paramOne")
    }

    override fun initView(dataBinding: ModelListBinding) {
        // With no list under "paramOne", nothing is wired, and the RecyclerView gets neither a
        // layout manager nor an adapter.
        models?.let {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(hostContext(), 1)
            dataBinding.recyclerView.adapter = GenericItemAdapter(modelVm)
            modelVm.setItems(it)
            modelVm.setOnItemClickListener { item, _, _ ->
                itemListener?.invoke(item as ModelBean)
            }
        }
    }

    val modelVm by lazy {
        ModelItemBinder()
    }

    override fun getLayoutId(): Int =
        R.layout.model_list

    override fun isSwipeEnabled(): Boolean {
        return false
    }
}
