/*
 * Shows a list of HomeMenu items as menu_item rows, each with an operation icon, in one of two
 * modes chosen by showOpAlways. In remove mode every row shows a remove icon, and a click selects
 * the menu, removes it from the list and passes it to block. In add mode a click on a menu that is
 * not in selectedMenus passes it to block, then sends a payload rebind that refreshes only the
 * icon. selectedMenus is read each time a row binds, so changes to it show up only on the next
 * full bind or payload bind.
 */
package com.solnoren.aiocr.ui.fragment.home

import app.main.ui.databinding.MenuItemBinding
import shared.app.base.adapter.BaseItemAdapter
import core.common.android.view.ext.setVisible
import common.adapter.core.data.EmptyItemData
import android.view.ViewGroup
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.fenvalix.adapter.BaseViewHolder

open class NormalFunctionVm(
    private val showOpAlways: Boolean = false,
    private val block: (HomeMenu) -> Unit,
    /** Grid columns one menu takes. */
    val spanSize: Int = 1
) : BaseItemAdapter<HomeMenu, BaseViewHolder<EmptyItemData>, MenuItemBinding>(R.layout.menu_item) {
    /**
     * Null counts as "nothing selected", so in add mode every row shows its add icon and accepts
     * clicks.
     */
    var selectedMenus: List<HomeMenu>? = null

    /** Menus a row in the three-column grid of the tools manager. */
    override fun getSpanCount(): Int = 3 / spanSize

    /** The menus of this section, in their order. */
    val menus: ArrayList<HomeMenu>
        get() = dataList

    init {
        if (showOpAlways) {
            enableSelectSingle()
            // The index is taken before removeItem, so it points at the menu's position in the
            // list as it was when clicked.
            setClickListener { data, _, _ ->
                selectIndex(this.data.indexOf(data))
                removeItem(data)
                block(data)
            }
        } else {
            setClickListener { data, position, _ ->
                if (selectedMenus?.contains(data) != true) {
                    block(data)
                    // The icon hides only if selectedMenus already contains data when this payload
                    // rebind runs.
                    notifyPayloadChanged(position, "update_add_icon")
                }
            }
        }
    }

    class ItemHolder(group: ViewGroup) : BaseViewHolder<EmptyItemData>(2131493703, group) {
        override fun onBindData(data: EmptyItemData, position: Int, viewType: Int) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData> {
        return ItemHolder(parent)
    }

    override fun onBindViewHolder(
        dataBinding: MenuItemBinding,
        data: HomeMenu,
        position: Int,
        viewType: Int
    ) {
        dataBinding.setMenu(data)
        if (showOpAlways) {
            dataBinding.ivOp.setImageResource(R.drawable.remove_icon)
            dataBinding.ivOp.setVisible(true)
        } else {
            dataBinding.ivOp.setImageResource(R.drawable.add_icon)
            dataBinding.ivOp.setVisible(selectedMenus?.contains(data) != true)
        }
    }

    override fun getViewType(): Int {
        return 3
    }

    override fun onBindViewHolderWithPayloads(
        dataBinding: MenuItemBinding,
        data: HomeMenu,
        position: Int,
        viewType: Int,
        payloads: MutableList<Any>
    ) {

        // Payloads without this key leave the row unchanged.
        if (payloads.contains("update_add_icon")) {
            if (showOpAlways) {
                dataBinding.ivOp.setImageResource(R.drawable.remove_icon)
                dataBinding.ivOp.setVisible(true)
            } else {
                dataBinding.ivOp.setImageResource(R.drawable.add_icon)
                dataBinding.ivOp.setVisible(selectedMenus?.contains(data) != true)
            }
        }

    }


}
