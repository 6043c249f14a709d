/*
 * Bottom sheet for picking a watermark style from tabbed groups of image grids, reporting each
 * pick through onStyleSelected. The tab pager shows one page per group in parentList, and each
 * page holds a three-column StyleItemAdapter grid. Every grid reads the dialog's single
 * selectedStyle field to mark its chosen cell. Picking a style also reorders the shared recent
 * list shown on the first tab. The recent list and the selection are saved to AppSettings only in
 * onDismissed.
 */
package com.solnoren.aiocr.ui.dialog

import app.ocr.base.adapter.BaseBindingVm
import common.adapter.base.GenericItemAdapter
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.ImageBinding
import app.album.databinding.RecyclerBindingBase
import app.main.ui.databinding.TabPagerBaseBinding
import app.common.base.helper.SpacingDecoration
import core.common.android.view.ext.onClick
import ocr.app.ui.widget.listener.WaterStyleCloseListener
import ocr.app.ui.widget.listener.WaterStyleParent as WaterStyleGroup
import ocr.app.ui.widget.listener.WaterStyleTabConfigurator
import app.base.views.dialog.BottomDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.solnoren.aiocr.ui.R

import java.util.Collections

class WaterStyleDialog(
    mContext: Context,
    private val anchorView: View?,
    private val onStyleSelected: (WaterStyle) -> Unit
) : BottomDialog<TabPagerBaseBinding>(
    mContext,
    LayoutInflater.from(mContext).inflate(
        R.layout.tab_pager_base,
        null, false
    ), true
) {
    // Recently used styles, filled with defaults when empty and capped at three
    private val latelyWaterList by lazy {
        val list = AppSettings.latelyWaterList
        // Defaults are added only when the stored list is empty, giving the order Classic, Human,
        // Brand.
        if (list.isEmpty()) {
            list.add(WaterStyle.ClassicWater)
            list.add(WaterStyle.HumanWater)
            list.add(WaterStyle.BrandWater)
        }
        // A longer list keeps only its first three entries; for example, five saved styles become
        // the first three, and later edits go through this shorter list.
        if (list.size > 3) list.subList(0, 3)
        else list
    }

    /**
     * The first group holds latelyWaterList itself, not a copy, so reordering it on item click
     * changes what the first tab shows.
     */
    val parentList by lazy {
        arrayListOf(
            WaterStyleGroup("最近", latelyWaterList),
            WaterStyleGroup("工作", arrayListOf(WaterStyle.MeetingWater, WaterStyle.HumanWater, WaterStyle.BrandWater)),
            WaterStyleGroup("通用", arrayListOf(WaterStyle.ClassicWater, WaterStyle.WeatherWater, WaterStyle.LocationWater)),
        )
    }
    private val groupAdapter by lazy { GroupAdapter() }
    var onShowChanged: ((Boolean) -> Unit)? = null

    /** Told when the dialog has been dismissed. */
    var onDismiss: (() -> Unit)? = null
    /**
     * Starts from the saved style and is written back to AppSettings in onDismissed; the clear
     * button sets it to WaterStyle.None.
     */
    var selectedStyle = AppSettings.waterStyle
        private set

    init {
        binding.viewPager.adapter = GenericItemAdapter(groupAdapter)
        groupAdapter.setData(parentList)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            WaterStyleTabConfigurator(this)
        ).attach()
        binding.btnClose.onClick { dismissSafely() }
        // Clearing reports None to the caller at once and rebinds every group, so no cell stays
        // marked as selected.
        binding.btnClear.onClick {
            selectedStyle = WaterStyle.None
            onStyleSelected(selectedStyle)
            groupAdapter.notifyDataChanged()
        }
    }

    override fun onDismissed() {
        // A new ArrayList is passed, so the setting receives a separate list object from the one
        // this dialog keeps editing.
        AppSettings.latelyWaterList = ArrayList(latelyWaterList)
        AppSettings.waterStyle = selectedStyle
        // Undoes what showFromBottom did to the anchor: the tint, the click listener and
        // clickability.
        anchorView?.setBackgroundColor(Color.TRANSPARENT)
        anchorView?.setOnClickListener(null)
        anchorView?.isClickable = false
        onShowChanged?.invoke(false)
        onDismiss?.invoke()
    }

    override fun showFromBottom() {
        // Alpha 0x60 over black gives a partly transparent shade on the anchor.
        anchorView?.setBackgroundColor(0x60000000)
        // Setting a click listener also makes the view clickable, which onDismissed reverses by
        // setting isClickable to false.
        anchorView?.setOnClickListener(WaterStyleCloseListener(this))
        onShowChanged?.invoke(true)
        super.showFromBottom()
    }

    inner class GroupAdapter : BaseBindingVm(R.layout.vm_water_style) {
        override fun bindItem(binding: ViewDataBinding, item: Any, viewType: Int, position: Int) {
            val iz = binding as RecyclerBindingBase
            val group = item as WaterStyleGroup
            // The grid adapter is cached in the RecyclerView's tag, so a reused page view is set
            // up once and later binds only swap in the group's list.
            val adapter = iz.recyclerView.tag
                ?: StyleItemAdapter().apply {
                    iz.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@WaterStyleDialog.context, 3)
                    iz.recyclerView.adapter = GenericItemAdapter(this)
                    iz.recyclerView.tag = this
                    // With no item animator, selection refreshes redraw the cells without change
                    // animations.
                    iz.recyclerView.itemAnimator = null
                    iz.recyclerView.addItemDecoration(
                        SpacingDecoration(this, 45, 30).apply {
                            // Colour 0 is fully transparent, so the decoration's paint draws
                            // nothing visible.
                            color = 0
                            paint.color = color
                        })
                }
            (adapter as StyleItemAdapter).setData(group.list)
        }
    }

    inner class StyleItemAdapter : BaseBindingVm(R.layout.vm_water_style_item) {
        override fun bindItem(binding: ViewDataBinding, item: Any, viewType: Int, position: Int) {
            val iz = binding as ImageBinding
            val style = item as WaterStyle
            iz.imageView.setImageResource(style.image)
            // All grids compare against one selectedStyle, so a style listed in several groups,
            // such as HumanWater, is marked in each of them.
            iz.selectedView.isSelected = (selectedStyle == style)
        }

        init {
            setOnItemClick { item: Any, type: Int, pos: Int -> val vh = item as WaterStyle
                selectedStyle = vh
                notifyDataChanged()
                // Put the picked style first in the recent list, dropping the last one if it is new
                val tmp: ArrayList<WaterStyle> = ArrayList(latelyWaterList)
                // This swaps rather than shifts. With a recent list of Classic, Human, Brand,
                // picking Brand gives Brand, Human, Classic. Picking Meeting, which is absent,
                // drops Brand and gives Meeting, Classic, Human.
                if (tmp.contains(vh)) {
                    Collections.swap(tmp, 0, tmp.indexOf(vh))
                } else {
                    tmp.removeAt(tmp.size - 1)
                    tmp.add(0, vh)
                }
                // The list is refilled in place because the first group holds this same list
                // object.
                latelyWaterList.clear()
                latelyWaterList.addAll(tmp)
                // Only the first group is rebound here, since this grid was already refreshed by
                // notifyDataChanged above.
                groupAdapter.notifyItem(0)
                (onStyleSelected(vh))
            }
        }

        /**
         * Matches the three columns given to the GridLayoutManager in GroupAdapter.
         */
        override fun getSpanCount(): Int = 3
    }

    override fun createDialog(context: Context): Dialog = Dialog(context, com.hd.rectificationlib.R.style.dialog_no_dim)
}
