/*
 * Shows the saved translation list and lets the user either pick one item, which goes back to the
 * host activity as the "data" extra with RESULT_OK, or enter an edit mode to check items and
 * delete them after a confirm dialog. The view model's collectsLiveData fills the adapter. Two
 * fragment-local LiveData values, editMode and allSelected, drive button visibility, checkbox
 * display and the select-all label. Check state is stored on the items, so per-item toggles,
 * select-all and delete all read and write adapter.dataList. Back presses leave edit mode before
 * the page can close.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ListBinding2
import app.ocr.main.ui.adapter.TranslateCollectViewHolder
import app.ocr.main.ui.fragment.HiltBaseFragment
import app.ocr.main.ui.fragment.TranslateCollectLongClickListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.dialog.CommonTipDialog

@Route(path = "/app/TRANSLATE_COLLECT")
class TranslateCollectFragment : HiltBaseFragment<ListBinding2>() {

    val adapter by lazy {
        TranslateCollectViewHolder()
    }

    val viewModel by activityViewModels<TranslateCollectViewModel>()
    val editMode = MutableLiveData(false)
    val allSelected = MutableLiveData(false)


    override fun getLayoutId(): Int {
        return R.layout.fragment_translate_collect
    }

    override fun initView(dataBinding: ListBinding2) {
        mDataBinding.clickHandler = this
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireHostActivity())
            adapter = GenericItemAdapter(this@TranslateCollectFragment.adapter)
        }
        adapter.setOnItemClickListener { item, position, _ ->
            if (editMode.value == true) {
                item.isCheck = !item.isCheck
                adapter.refreshItem(position)
                // Select-all is on only while every item is checked
                allSelected.value =
                    adapter.dataList.all { it.isCheck }
            } else {
                val intent = Intent()
                intent.putExtra("data", item)
                // The tapped item is handed back to whoever started the host activity, which then
                // closes.
                requireHostActivity().setResult(Activity.RESULT_OK, intent)
                requireHostActivity().finish()
            }
        }
        adapter.onItemLongClickListener = TranslateCollectLongClickListener(this)
        bindViewModel(viewModel)

        // An empty list closes the host page, both on first load and after the last item is
        // deleted.
        observeData(viewModel.collectsLiveData) {
            adapter.setData(it)
            if (it.isEmpty()) requireHostActivity().finish()

        }
        observeData(editMode) {
            mDataBinding.btnManager.setVisible(!it)
            mDataBinding.tvSelectAll.setVisible(it)
            mDataBinding.btnDelete.setVisible(it)
            // checkVisible is read at bind time, so every row has to be rebound for the checkboxes
            // to appear or disappear.
            adapter.checkVisible = it
            adapter.refreshAll()
        }
        observeData(allSelected) {
            mDataBinding.tvSelectAll.text = if (it) "取消全选" else "全选"
        }
        // Called after all observers are registered.
        viewModel.selectAll()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.backButton -> {
                requireHostActivity().onBackPressed()
            }

            mDataBinding.btnManager -> {
                // A null value counts as false, so the first tap always enters edit mode.
                editMode.value = !(editMode.value ?: false)
            }

            mDataBinding.tvSelectAll -> {
                allSelected.value = !(allSelected.value ?: false)
                // Every item gets the new select-all value, so a second tap unchecks them all.
                adapter.dataList.forEach { it.isCheck = allSelected.value ?: false }
                adapter.refreshAll()
            }

            mDataBinding.btnDelete -> {
                // The checked items are captured now, so the dialog deletes exactly this list even
                // if checks change while it is open.
                val data = adapter.dataList.filter { it.isCheck }
                if (data.isEmpty()) {
                    AppContextHolder.showToast("请至少选择一条收藏")
                    return
                }
                CommonTipDialog(
                    requireHostActivity(),
                    "删除后不可恢复，请确认是否删除？",
                    "取消",
                    "确定"
                ).apply {
                    onEdit = {
                        viewModel.delete(data)
                    }
                }.showDialog()
            }
        }
    }

    // Back press leaves edit mode instead of closing the page
    override fun interceptBackPressed(): Boolean {
        if (editMode.value == true) {
            editMode.value = false
            return true
        }
        return false
    }
}
