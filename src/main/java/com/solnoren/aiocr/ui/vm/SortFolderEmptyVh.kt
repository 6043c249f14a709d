/*
 * Binds an empty-data item by showing a vertical list of home menus picked by sortIndex. Each bind
 * fetches the menus from UIDataProvider, attaches a new linear layout manager and an adapter over
 * the shared binder, loads the list and sets the click handler.
 */
package com.solnoren.aiocr.ui.vm

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.ocr.main.ui.adapter.HomeMenuBinder
import app.main.ui.databinding.RecyclerViewBinding2
import common.adapter.base.GenericItemAdapter
import common.adapter.core.data.EmptyItemData

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.fenvalix.adapter.vh.BaseDbViewHolder

/**
 * 文件夹
 */
class SortFolderEmptyVh(
    val activity: AppCompatActivity,
    container: ViewGroup,
    private val sortIndex: Int,
    private val onAddClick: (() -> Unit)?
) : BaseDbViewHolder<EmptyItemData, RecyclerViewBinding2>(R.layout.sort_folder_empty, container) {

    /**
     * Created on first bind and kept for the holder's life, so each rebind replaces its data and
     * click handler.
     */
    private val mSortFolderItemVm by lazy {
        HomeMenuBinder()
    }

    override fun onBindData(data: EmptyItemData, position: Int, totalCount: Int) {
        val datas = UIDataProvider.getHomeMenuBySortIndex(sortIndex)
        val binding = mDataBinding as RecyclerViewBinding2
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = GenericItemAdapter(mSortFolderItemVm)
        }
        mSortFolderItemVm.setDataList(datas)
        mSortFolderItemVm.setOnItemClick { data, _, _ ->
            if ((data as HomeMenu).id == -1) {
                onAddClick?.invoke()
            } else {
                RouterUtils.toHomeMenu(activity, data)
            }
        }
    }
}
