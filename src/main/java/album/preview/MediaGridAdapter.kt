/*
 * Binds a grid of MediaItem cells, loading each thumbnail with Glide and drawing a numbered check
 * badge from the order of selectedItems. Selection changes come from setSelectedItems, which
 * replaces the whole list, and updateRange2, which adds or removes a span; both post the new count
 * to checkNum. Payload binds rerun only bindSelectState. With isVideo set, each cell also shows a
 * format label and duration, computed once and cached on the item.
 */
package album.preview

import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ocr.base.adapter.BaseBindingAdapter
import common.adapter.core.data.EmptyItemData
import app.album.databinding.EmptyStateBinding
import app.album.databinding.MediaCellBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solnoren.album.R
import com.solnoren.album.bean.MediaItem
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder
import java.util.Formatter
import java.util.Locale

class MediaGridAdapter(
        val checkNum: MutableLiveData<Int>,
        val isVideo: Boolean
) : BaseBindingAdapter(R.layout.album_vm_media) {

    init {
        notifyPayload()
    }

    /**
     * Shown by the empty-state holder when the list has no items.
     */
    var placeholderText = "暂无文档"
    /**
     * Order matters: an item's position here sets the number on its badge.
     */
    val selectedItems = arrayListOf<MediaItem>()
    /**
     * Cap on selections, checked only on updateRange2's add path.
     */
    var maxSelect = 1

    inner class ItemHolder(parent: ViewGroup, layout: Int) : BaseDbViewHolder<EmptyItemData, EmptyStateBinding>(layout, parent) {
        override fun onBindData(data: EmptyItemData, position: Int, extra: Int) {
            val binding = mDataBinding
            binding.titleText.text = placeholderText
        }
    }

    override fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData> {
        return ItemHolder(parent, R.layout.album_vh_record_empty)
    }

    /**
     * Index 0 shows "1", index 98 shows "99", and index 99 or later shows "..."; an unselected
     * item gets an empty badge and no cover.
     */
    fun bindSelectState(binding: MediaCellBinding, item: MediaItem) {
        val index = selectedItems.indexOf(item)
        binding.checkText.isSelected = index >= 0

        binding.cover.visibility = if (index >= 0) View.VISIBLE else View.GONE
        binding.checkText.text = if (index == -1) {
            ""
        } else if (index >= 0 && index < 99) {
            "${index + 1}"
        } else {
            "..."
        }
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        binding as MediaCellBinding
        val item = data as MediaItem

        // Loads from the item's uri at 0.6 of the view size, center-cropped, with full disk
        // caching and no fade.
        Glide.with(binding.image)
                .asDrawable()
                .load(item.uri)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_holder_light)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .dontAnimate()
                )
                .sizeMultiplier(0.6F)
                .into(binding.image)

        bindSelectState(binding, item)

        binding.frame.setOnClickListener(ImageSelectClick(this, item))
        binding.bottomBar.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.icon.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (isVideo) {
            // The extension is the text after the last dot of path, upper-cased, so "/x/clip.mp4"
            // gives "MP4"; a null path or one with no dot gives "", which is tried again on the
            // next bind.
            binding.formatText.text = item.apply {
                if (TextUtils.isEmpty(extension)) {
                    extension = path?.run {
                        if (contains(".")) substring(lastIndexOf(".") + 1).uppercase() else ""
                    } ?: ""
                }
            }.extension

            binding.timeText.text = item.apply {
                if (TextUtils.isEmpty(durationText)) {
                    // duration is read as milliseconds: 3,725,000 gives 1:02:05 and 65,000 gives
                    // 01:05, while 0, negatives and a day or more show 00:00. The result is stored
                    // in durationText, so later binds skip this.
                    val totalSeconds = duration.toInt()
                    durationText = if (totalSeconds in 1 until DateUtils.DAY_IN_MILLIS) {
                        val seconds = totalSeconds / 1000 % 60
                        val minutes = totalSeconds / 1000 / 60 % 60
                        val hour = totalSeconds / 1000 / 3600
                        val sb = StringBuilder()
                        val formatter = Formatter(sb, Locale.getDefault())
                        if (hour > 0) {
                            formatter.format("%d:%02d:%02d", hour, minutes, seconds).toString()
                        } else {
                            formatter.format("%02d:%02d", minutes, seconds).toString()
                        }
                    } else {
                        "00:00"
                    }
                }
            }.durationText
        }
    }

    /**
     * Replaces the selection without checking maxSelect, then posts the count and redraws the
     * items.
     */
    fun setSelectedItems(items: ArrayList<MediaItem>) {
        selectedItems.clear()
        selectedItems.addAll(items)
        checkNum.value = selectedItems.size
        refreshItems()
    }

    /**
     * Walks the span inclusively in either direction, so (7, 3) covers 3 to 7. Adding skips items
     * already selected and stops adding at maxSelect, though the loop runs on; removing touches
     * only selected items. Each change redraws that one cell and posts the count.
     */
    fun updateRange2(startPosition: Int, endPosition: Int, add: Boolean) {
        Log.d("TAG", "updateRange() called with: startPosition = $startPosition, endPosition = $endPosition, add = $add")
        for (i in Math.min(startPosition, endPosition)..Math.max(startPosition, endPosition)) {
            val item = getItem(i) as MediaItem?
            if (add) {
                item?.takeIf { !selectedItems.contains(it) }
                        ?.takeIf { selectedItems.size < maxSelect }
                        ?.also {
                            selectedItems.add(it)
                            notifyItemRangeChanged(i, 1)
                            checkNum.value = selectedItems.size
                        }
            } else {
                item?.takeIf { selectedItems.contains(it) }
                        ?.also {
                            selectedItems.remove(it)
                            notifyItemRangeChanged(i, 1)
                            checkNum.value = selectedItems.size
                        }
            }
        }
    }

    /**
     * Partial update: only the badge and cover change, and the Glide load is not repeated.
     */
    override fun bindItemPayload(binding: ViewDataBinding, data: Any, position: Int, extra: Int, payloads: List<Any>) {
        binding as MediaCellBinding
        val item = data as MediaItem
        bindSelectState(binding, item)
    }

    override fun getItemViewType(position: Int): Int = 3
}
