/*
 * Shows a pager of the images from AlbumHelper.selectedItems with a horizontal strip of checked
 * thumbnails below it, both sharing checkNumLive with the SelectedImageViewModel behind the strip.
 * readArguments must run before initView, which reads the checked list, start position and limit
 * stored there. Going back returns the checked items to the calling activity as its result.
 */
package album.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import common.adapter.base.GenericItemAdapter
import app.ocr.base.fragment.BaseBindingFragment
import app.album.databinding.AlbumActivityBindingBase as PreviewFragmentBinding
import com.solnoren.album.AlbumHelper
import com.solnoren.album.R
import com.solnoren.album.bean.MediaItem
import com.solnoren.album.ui.ImagePreviewInitObserver
import com.solnoren.album.ui.ImagePreviewSelectListener

class PreviewFragment : BaseBindingFragment<ViewDataBinding>(), SelectionListener {
    /**
     * Filled from AlbumHelper.selectedItems, not from the arguments; stays empty if that is null.
     */
    lateinit var imageList: ArrayList<MediaItem>

    lateinit var checkImageList: ArrayList<MediaItem>
    var checkNumLive = MutableLiveData<Int>()
    /**
     * Shares checkNumLive, so each toggle in the strip reaches the observer set in initView.
     */
    var previewThumbs = SelectedImageViewModel(checkNumLive)

    var position: Int = 0
    var maxNum = 1
    var minNum = 1

    override fun getLayoutId(): Int = R.layout.album_fragment_image_preview

    override fun readArguments(args: Bundle) {
        imageList = ArrayList<MediaItem>().apply {
            AlbumHelper.selectedItems?.let { this.addAll(it) }
        }
        checkImageList = args.getParcelableArrayList<MediaItem>("checkImageList") ?: ArrayList()
        position = args.getInt("position", START_INDEX)
        // maxnum becomes the strip's maxCount; both limits default to 1.
        maxNum = args.getInt("maxnum", 1)
        minNum = args.getInt("minnum", 1)
    }

    override fun initView(binding: ViewDataBinding) {
        binding as PreviewFragmentBinding
        checkNumLive.observe(viewLifecycleOwner, ImagePreviewInitObserver(binding, this))

        val ctx = getBetterActivity()
        val manager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        val viewPager = binding.viewPager

        viewPager.adapter = MediaPagerAdapter(imageList)
        // Shown one-based: position 2 of 10 images reads "3/10".
        binding.titleText.text = "${position + 1}/${imageList.size}"
        viewPager.setCurrentItem(position)
        viewPager.addOnPageChangeListener(AlbumPageChangeListener(this, binding, manager))

        previewThumbs.maxCount = maxNum
        // Marks the opened image as currentItem; the two removeItem calls redraw the old and new
        // rows, when checked, so the highlight moves.
        if (position in 0 until imageList.size) {
            imageList.getOrNull(position)?.let {
                previewThumbs.apply {
                    val old = currentItem
                    currentItem = it
                    removeItem(old)
                    removeItem(currentItem)
                }
            }
        }
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = GenericItemAdapter(previewThumbs)
        previewThumbs.apply {
            setItems(checkImageList)
            setOnItemClick(ImagePreviewSelectListener(this@PreviewFragment, binding))
        }

        binding.selectText.setOnClickListener(ScrollToItemClick(this, manager))

        // The select button shows whether the opened image is among the checked ones.
        imageList.takeIf { it.isNotEmpty() && position < it.size }?.get(position)?.let {
            binding.selectText.isSelected = previewThumbs.isChecked(it)
        }

        // Seeds the observer with the starting count.
        checkNumLive.value = previewThumbs.selectedCount()

        binding.backButton.setOnClickListener(BackPressClick(this))
        binding.importButton.setOnClickListener(PreviewClickListener(this))
    }

    /**
     * Returns true so the back press counts as handled after the activity finishes with RESULT_OK.
     */
    override fun onBackPressed(): Boolean {
        Intent().also {
            it.putParcelableArrayListExtra("checkImageList", previewThumbs.getSelectedItems())
            getBetterActivity().setResult(Activity.RESULT_OK, it)
            getBetterActivity().finish()
        }

        return true
    }

    /**
     * Keeps the current order and drops items missing from checkList, adding none: old [A, B, C]
     * with checkList [C, A] gives [A, C].
     */
    override fun onCheckListChanged(checkList: ArrayList<MediaItem>) {
        val old = previewThumbs.getSelectedItems()
        val new = ArrayList<MediaItem>()
        old.forEach {
            if (checkList.contains(it)) {
                new.add(it)
            }
        }
        previewThumbs.setItems(new)
        checkNumLive.value = new.size
    }

    companion object {
        const val START_INDEX = 0
    }
}
