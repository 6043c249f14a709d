/*
 * Empty-state row that fills itself with a nested vertical list of the home menus for sort index
 * 0, and opens a tapped menu through RouterUtils.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.HomeMenuBinder
import app.main.ui.databinding.BaseRecyclerBinding
import common.adapter.base.GenericItemAdapter
import common.adapter.core.data.EmptyItemData

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.fenvalix.adapter.vh.BaseDbViewHolder

class HomeRecordEmptyVhFor4400(container: ViewGroup, private var activity: AppCompatActivity) : BaseDbViewHolder<Any?, BaseRecyclerBinding>(R.layout.ai_ocr_recyclerview_base, container) {

    /**
     * Created on the first bind and then reused, so later binds refill the same binder.
     */
    private val sortFolderItemVm by lazy {
        HomeMenuBinder()
    }

    override fun onBindData(data: Any?, dataPosition: Int, itemType: Int) {
        // The cast only checks the type: any value that is not EmptyItemData throws
        // ClassCastException.
        data as EmptyItemData
        val datas = UIDataProvider.getHomeMenuBySortIndex(sortIndex = 0)
        val recyclerView = (mDataBinding as BaseRecyclerBinding).recyclerView
        // The layout manager, adapter and click handler are all replaced on every bind.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = GenericItemAdapter(sortFolderItemVm)
        sortFolderItemVm.setItems(datas)

        // Menus with id -1 are ignored, and all others route with a fixed page name.
        sortFolderItemVm.setOnItemClick { menuData, _, _ ->
            if ((menuData as HomeMenu).id != -1) {
                RouterUtils.toHomeMenu(activity, menuData, "文档")
            }
        }
    }

}
