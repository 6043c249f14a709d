/*
 * Shows a drop-down list of camera resolutions and reports the one the user picks. updateSizes
 * keeps the sizes of at least one million pixels in originalSizes. It hands the first four, or all
 * of them when keepAllSizes is set, to cameraSizeVm, which feeds the RecyclerView. showAt will not
 * open while that list is empty, so it must be called after updateSizes.
 */
package com.solnoren.aiocr.ui.dialog

import app.album.media.camera.CameraSize
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.PriceItemBinder as CameraSizeViewModel
import ocr.app.ui.widget.listener.ExpandToggleClickListener
import app.main.ui.databinding.RecyclerPanelBinding
import app.base.views.dialog.BaseBindingPopup
import common.adapter.base.GenericItemAdapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

import kotlin.math.roundToInt

class CameraSizeListPop(context: Activity, val block: (CameraSize) -> Unit) : BaseBindingPopup<RecyclerPanelBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_camara_size_list, null),
    true
){
    val cameraSizeVm by lazy {
        CameraSizeViewModel()
    }
    companion object{
        const val DEFAULT_INDEX = 0
    }
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = GenericItemAdapter(cameraSizeVm)
        }
        // Items arrive untyped, so each one is cast to CameraSize. A 4000x3000 pick is 12,000,000
        // pixels, so it passes the threshold and is tracked as (12.0).roundToInt() * 100 = 1200.
        cameraSizeVm.setOnItemSelected { item, _, _ -> item as CameraSize
            if (item.width * item.height >= 9000000){
                //900万像素以上
                Tracker.trackView("相机页", act = "${(item.width * item.height / 1000000.0).roundToInt() * 100}万像素")
            }

            // The new selection is stored and redrawn before block runs and the popup closes.
            cameraSizeVm.selectedItem = item
            cameraSizeVm.refresh()
            block(item)
            dismiss()
        }
        binding.rootLayout.setOnClickListener(ExpandToggleClickListener(this))
    }

    private val originalSizes = ArrayList<CameraSize>()
    var keepAllSizes = false // 在 updateSizes() 前设置


    fun showAt(anchor: View) {
        // With no items the popup is never shown; the user only gets a toast.
        if (cameraSizeVm.dataList.size == 0){
            AppContextHolder.shortToastShow("您的手机暂不支持选择高分辨率")
            return
        }
        // 计算偏移量
        val offsetX = -AppContextHolder.appContext.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q102) // 向左偏移
        val offsetY = 30 // 向下偏移 30px
        showAsDropDown(anchor, offsetX, offsetY)
    }

    fun updateSizes(sizes: List<CameraSize>, selectSize: CameraSize) {
        originalSizes.clear()
        // Sizes under one million pixels are dropped and the order is kept. For example, 1280x720
        // (921,600) goes and 1920x1080 (2,073,600) stays.
        originalSizes.addAll(sizes.filter {
            it.width * it.height >= 1000000
        }) // 保存百万像素以上的原始数据

        val list = getDisplaySizes()
        cameraSizeVm.selectedItem = selectSize
        cameraSizeVm.setItems(list)
    }

    fun getDisplaySizes(): List<CameraSize> {
        return if (keepAllSizes) {
            originalSizes.toList() // 显示全部
        } else {
            // Six stored sizes give a list of the first four; four or fewer are shown as they are.
            if (originalSizes.size > 4) {
                originalSizes.subList(0, 4) // 显示前 4 个
            } else {
                originalSizes.toList()
            }
        }
    }

}
