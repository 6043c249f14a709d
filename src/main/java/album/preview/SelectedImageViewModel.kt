/*
 * Backs the preview's thumbnail strip, where the item list itself is the set of checked images.
 * toggleItem adds at the end or removes, capped by maxCount, and posts the new count to checkNum;
 * each row's delete button calls it. currentItem marks the row drawn as selected.
 */
package album.preview

import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.album.databinding.ImageItemBindingBase
import com.bumptech.glide.Glide
import app.ocr.base.adapter.BaseBindingItem
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.album.R
import com.solnoren.album.bean.MediaItem

class SelectedImageViewModel(val checkNum: MutableLiveData<Int>) :
    BaseBindingItem(R.layout.album_vm_check) {

    var maxCount = 1

    var currentItem: MediaItem? = null

    /** The number of checked items. */
    fun selectedCount(): Int = items.size

    fun isChecked(data: MediaItem): Boolean {
        return items.contains(data)
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        binding as ImageItemBindingBase
        val item = data as MediaItem

        Glide.with(binding.image)
            .load(item.uri.takeIf { it != Uri.EMPTY } ?: item.path)   // a store item by its uri, one made from a path by that
            .sizeMultiplier(0.6F)
            .into(binding.image)

        // Only the first row gets the q48 start margin; the reset to 0 matters because rows are
        // recycled.
        val lp = binding.itemRoot.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0) {
            lp.marginStart = binding.image.resources.getDimensionPixelOffset(R.dimen.q48)
        } else {
            lp.marginStart = 0
        }

        binding.itemRoot.layoutParams = lp
        // The row's item is in the list, so this removes it.
        binding.deleteButton.setOnClickListener {
            toggleItem(item)
        }

        binding.image.isSelected = item == currentItem
    }

    /**
     * Copies into a new list, so callers can keep it while the strip changes.
     */
    fun getSelectedItems(): ArrayList<MediaItem> {
        return ArrayList(items.filterIsInstance<MediaItem>())
    }

    /**
     * Returns -1 when item is null or not checked. Otherwise rebinds its row (so the highlight
     * follows currentItem), keeps it checked and returns its index.
     */
    fun removeItem(item: MediaItem?): Int {
        item ?: return -1
        val uri = item.takeIf { isChecked(item) } ?: return -1
        val index = items.indexOf(uri)
        if (index != -1) {
            notifyItemChanged(index)
        }
        return index
    }

    /**
     * Returns the new item's index, or -1 after a removal or when full; with maxCount 3 and three
     * checked, a fourth shows a toast and returns -1.
     */
    fun toggleItem(uri: MediaItem): Int {
        var index = -1
        if (items.contains(uri)) {
            removeAt(items.indexOf(uri))
        } else if (items.size < maxCount) {
            insertAt(selectedCount(), uri)
            index = selectedCount() - 1
        } else {
            AppContextHolder.showToast(R.string.sdk_tip_max_image_num)
        }

        checkNum.value = selectedCount()

        return index
    }

}
