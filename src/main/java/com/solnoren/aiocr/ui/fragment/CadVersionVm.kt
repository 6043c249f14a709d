/*
 * Supplies the fixed list of AutoCAD version labels for the config screen and remembers which row
 * is chosen. Tapping a row stores its position in selectedIndex and calls notifyDataChanged, so
 * bind runs again and moves the marker to that row.
 */
package com.solnoren.aiocr.ui.fragment

import android.view.View
import com.solnoren.aiocr.R
import app.core.base.binder.BaseListVm
import app.main.ui.databinding.ItemHeaderBinding

class CadVersionVm : BaseListVm<ItemHeaderBinding, String>(R.layout.item_header) {
    // 默认选中最新版本
    var selectedIndex = 0

    /**
     * The list order matters: index 0 is the newest version group, which is what the default
     * selectedIndex picks.
     */
    init {
        // 添加列表数据
        setData(listOf(
            "AutoCAD 2013/2014/2015/2016/2017",
            "AutoCAD 2010/2011/2012",
            "AutoCAD 2007/2008/2009",
            "AutoCAD 2004/2005/2006",
            "AutoCAD 2000/2002",
            "AutoCAD 14",
            "AutoCAD 13",
            "AutoCAD 12",
            "AutoCAD 10",
            "AutoCAD 9",
            "AutoCAD 2.6",
            "AutoCAD 2.5"
        ))
        // 设置点击事件
        setOnItemClickListener { _, position, _ ->
            selectedIndex = position
            // Every row is refreshed, because the previously selected row must also hide its
            // marker.
            notifyDataChanged()
        }
    }

    override fun bind(
        dataBinding: ItemHeaderBinding,
        data: String,
        position: Int,
        itemType: Int
    ) {
        dataBinding.titleView.text = data
        // 选中的版本显示标记，其他版本隐藏标记但保留占位
        dataBinding.imageView.visibility = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
        // The title's selected state follows the same row as the marker.
        dataBinding.titleView.isSelected = selectedIndex == position
    }
}
