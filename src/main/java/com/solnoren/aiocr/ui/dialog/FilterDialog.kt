package com.solnoren.aiocr.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter

/**
 * The colour-filter strip of the crop pages: one item per [RCFilter]. Picking an item hands it to
 * [onFilterSelected] at once as a preview; cancel and confirm close the strip and tell the page
 * whether the preview stays ([onCancel] / [onSure]). [onShowChanged] follows showing and hiding.
 * The custom filter is the second item (the crop pages refresh item 1 for it); picking it also
 * opens its editor, whose settings come back to the page as the result of request 1003.
 */
class FilterDialog(
    private val activity: Activity,
    private val originalFile: String,
    private var filter: RCFilter,
    private val multiPage: Boolean,
    private val onFilterSelected: (RCFilter) -> Unit
) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.dialog_crop_filter, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false
) {
    var customFilter: CustomFilter? = null
    var onCancel: (() -> Unit)? = null
    /** Confirm; true when "apply to all pages" is ticked (offered only for several pages). */
    var onSure: ((Boolean) -> Unit)? = null
    var onShowChanged: ((Boolean) -> Unit)? = null

    private val items = listOf(RCFilter.Original, RCFilter.CustomFilter) +
        RCFilter.values().filter { it != RCFilter.Original && it != RCFilter.CustomFilter }

    val filterAdapter = FilterAdapter()

    init {
        val list = contentView.findViewById<RecyclerView>(R.id.filter_list)
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = filterAdapter
        contentView.findViewById<View>(R.id.filter_cancel).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        val applyAll = contentView.findViewById<android.widget.CheckBox>(R.id.view_apply_all)
        applyAll.visibility = if (multiPage) View.VISIBLE else View.GONE
        contentView.findViewById<View>(R.id.filter_sure).setOnClickListener {
            onSure?.invoke(applyAll.isChecked)
            dismiss()
        }
        setOnDismissListener { onShowChanged?.invoke(false) }
    }

    /** Marks [filter] as the current item and shows the strip under [anchor]. */
    fun showWithFilter(filter: RCFilter, anchor: View?, customFilter: CustomFilter?) {
        this.filter = filter
        customFilter?.let { this.customFilter = it }
        filterAdapter.setSelectedPosition(items.indexOf(filter))
        val parent = anchor ?: activity.window.decorView
        if (anchor != null) {
            // Measured first: with its height known, a strip with no room below the anchor opens above it.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(parent.rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            height = contentView.measuredHeight
            showAsDropDown(anchor)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
        onShowChanged?.invoke(true)
    }

    inner class FilterAdapter : RecyclerView.Adapter<FilterAdapter.Holder>() {
        private var selectedPosition = items.indexOf(filter)

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.iv_demo)
            val title: TextView = view.findViewById(R.id.tv_title)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.icon.setImageResource(item.icon)
            holder.title.setText(item.filterName)
            holder.itemView.isSelected = position == selectedPosition
            holder.itemView.setOnClickListener {
                setSelectedPosition(holder.bindingAdapterPosition)
                filter = item
                onFilterSelected(item)
                if (item == RCFilter.CustomFilter) ARouter.getInstance().build("/app/PATH_CUSTOM_FILTER")
                    .withString("path", originalFile).withParcelable("config", customFilter).navigation(activity, 1003)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        /** Redraws one item, e.g. the custom filter after its settings changed. */
        fun updateItem(position: Int) {
            notifyItemChanged(position)
        }
    }
}
