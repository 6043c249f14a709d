/*
 * Keeps an editable list of saved location strings and lets the user add, edit, delete, clear or
 * pick one. The shared HistoryViewModel's items LiveData feeds the HistoryLocationVm adapter, and
 * from then on every edit goes to the adapter's own list. Picking an entry posts a ChooseLocation
 * event on LiveEventBus. Leaving the screen writes the adapter list to
 * AppSettings.historyLocations and its first entry to AppSettings.lastLocation. updateEmptyState
 * has to be called after each change so that the content view, the empty view and the title icon
 * colour match the list.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.HiltHistoryLocationBaseFragment
import base.app.common.ui.page.HistoryViewModel
import core.common.android.view.ext.onClick
import ocr.app.ui.widget.listener.InputContentDialog
import base.app.common.databinding.ItemHistoryLocationBinding
import base.app.common.databinding.RcyFragBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.title.TopBarItem
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter
import common.app.adapter.base.BaseBindingAdapter

import android.graphics.Color

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.ui.dialog.CommonTipDialog
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/LOCATION_HISTORY")
class HistoryLocationFragment : HiltHistoryLocationBaseFragment<RcyFragBinding>() {

    // 视图模型

    private val sharedVm by activityViewModels<HistoryViewModel>()

    /**
     * The adapter holds the working list; onBackPressed persists this list rather than the view
     * model's.
     */
    private val mHistoryLocationVm by lazy { HistoryLocationVm() }

    // 弹窗

    private val mInputContentDialog by lazy {
        // New text is inserted at DEFAULT_POSITION 0, so the newest entry shows first and becomes
        // lastLocation on exit. The empty state is cleared first because the list cannot be empty
        // after the insert.
        InputContentDialog(baseActivity, "自定义地点", block = {
            updateEmptyState(false)
            mHistoryLocationVm.addItemAt(DEFAULT_POSITION, it)
            mHistoryLocationVm.notifyDataChanged()
        })
    }

    // 更新视图

    private fun updateEmptyState(isEmpty: Boolean) {
        // When the list is empty, the icon gets the same blue with alpha 0x52, which dims it.
        mDataBinding.llContent.setVisible(!isEmpty)
        mDataBinding.llEmpty.setVisible(isEmpty)
        mTitleConfig.onIconChanged(
            if (isEmpty) Color.parseColor("#520F77FE")
            else Color.parseColor("#0F77FE")
        )
    }

    // 初始化

    override fun initView(dataBinding: RcyFragBinding) {
        with(mDataBinding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(baseActivity)
                adapter = GenericItemAdapter(mHistoryLocationVm)
            }
            btnAddLocation.onClick { mInputContentDialog.show() }
        }
        sharedVm.apply {
            observeViewModel(this)
            // Each emission replaces the adapter's items and recomputes the empty state from the
            // new list.
            observeLiveData(items) {
                updateEmptyState(it.isEmpty())
                mHistoryLocationVm.setItems(it)
            }
            loadData()
        }
    }

    override fun getLayoutId() = R.layout.rcy_frag

    // 顶部工具 ----------------------------------------|

    private val mTitleConfig by lazy {
        TopBarItem(
            2131623975, null, 0, "地点", null,
            null, 0, "清空", 0, null, null
        )
    }

    override fun onRightClick() {
        // With no items the clear button does nothing; otherwise the dialog's onEdit callback
        // empties the adapter and switches to the empty view.
        if (mHistoryLocationVm.itemCount > 0) {
            CommonTipDialog(
                baseActivity,
                "清空数据后不可恢复，确认清空吗？",
                "取消",
                "确定",
            ).apply {
                onEdit = {
                    mHistoryLocationVm.clearItems()
                    updateEmptyState(true)
                }
            }.show()
        }
    }

    override fun onHelpClick() {
        onBackPressed()
    }

    /**
     * Saves a new ArrayList, so later adapter changes do not alter the stored list. If the first
     * item is null, lastLocation falls back to the fixed default text. Returning true reports the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        // 同步缓存
        AppSettings.historyLocations = ArrayList(mHistoryLocationVm.items)
        val last = mHistoryLocationVm.getItem(0) as String?
        AppSettings.lastLocation = last ?: "我在这里"
        // 退出
        baseActivity.finish()
        return true
    }

    override fun createTitleConfig() = mTitleConfig

    // 列表适配器 -------------------------------|

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private inner class HistoryLocationVm :
        BaseBindingAdapter<String, ItemHistoryLocationBinding>(R.layout.item_history_location) {

        init {
            // The picked text is posted, then onBackPressed saves the list. The saved lastLocation
            // is still the first row, not necessarily the one picked.
            setOnItemClick { data, _, _ ->
                LiveEventBus.get<RCEvent.ChooseLocation>("KEY_CHOOSE_LOCATION")
                    .post(RCEvent.ChooseLocation(data))
                onBackPressed()
            }
        }

        override fun onBindData(
            dataBinding: ItemHistoryLocationBinding,
            data: String,
            dataPosition: Int,
            adapterPosition: Int,
        ) {
            dataBinding.apply {
                subtitleText.text = data
                btnEdit.onClick {
                    // The dialog opens prefilled with the row's text. The replacement happens only
                    // if the position captured at bind time is still inside the list.
                    InputContentDialog(
                        baseActivity,
                        "自定义地点",
                        data,
                        block = {
                            val vm = mHistoryLocationVm
                            // 仅在位置有效时替换并刷新该项
                            if (dataPosition >= 0 && dataPosition < vm.items.size) {
                                vm.itemList[dataPosition] = it
                                vm.notifyItemChanged(dataPosition)
                            }
                        },
                    ).show()
                }
                btnDelete.onClick {
                    // After removing the last row, items is empty, so the empty view appears and
                    // the title icon dims.
                    removeAt(dataPosition)
                    mHistoryLocationVm.notifyDataChanged()
                    updateEmptyState(items.isEmpty())
                }
            }
        }
    }

}
