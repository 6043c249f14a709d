/*
 * Shows up to nine chosen images in a grid, plus an add tile, and gives each image size details
 * that depend on the conversion type. submitList keeps the real images in images and hands the
 * base adapter a copy that may end with an empty ConvertImageInfo. bindItem treats an item with a
 * null path as that add tile. Delete clicks change images and call submitList again, so the add
 * tile comes back once the count drops below nine.
 */
package app.ocr.main.ui.fragment

import common.app.adapter.base.BaseBindingAdapter
import app.main.ui.databinding.ShapeBinding as ConvertImageItemBinding
import app.ui.image.ImageLoader
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.solnoren.aiocr.model.bean.ConvertImageInfo

class ConvertImageAdapter(val convertType: Int) :
    BaseBindingAdapter<ConvertImageInfo, ConvertImageItemBinding>(2131493724) {
    /**
     * Holds only the real images, never the add tile, so deletes and re-submits work on this list.
     */
    val images = ArrayList<ConvertImageInfo>()
    override fun submitList(list: List<ConvertImageInfo>) {
        // The copy keeps the extra add tile out of both the caller's list and images.
        val tempList = mutableListOf<ConvertImageInfo>().also { it.addAll(list) }
        images.run {
            this.clear()
            this.addAll(tempList)
        }
        // With 3 images the grid gets 4 items, the last being the add tile; at 9 images no add
        // tile is added.
        if (tempList.size < 9) {
            tempList.add(ConvertImageInfo())
        }
        super.submitList(tempList)
    }


    override fun bindItem(
        binding: ConvertImageItemBinding,
        data: ConvertImageInfo,
        position: Int,
        viewType: Int,
    ) {
        if (data.path == null) {
            //加号
            ViewVisibilityUtils.setVisible(binding.flContent, false)
            ViewVisibilityUtils.setVisible(binding.ivAdd, true)
        } else {
            ViewVisibilityUtils.setVisible(binding.flContent, true)
            ViewVisibilityUtils.setVisible(binding.ivAdd, false)
            ImageLoader.with(binding.ivImage).load(data.path).placeholder(2131624236)
                .centerCrop().into(binding.ivImage)
            binding.tvOriginLength.text = "原图" + ":" + data.length + "kb"
            binding.tvOriginSize.text = "原尺寸" + ":" + data.width + "*" + data.height
            // Other convertType values skip this block and change no visibility here.
            when (convertType) {
                1 -> {
                    ViewVisibilityUtils.setVisible(binding.tvModifySize, true)
                    binding.tvModifySize.text =
                        "修改后" + ":" + data.targetWidth + "*" + data.targetHeight
                    ViewVisibilityUtils.setVisible(binding.tvCompressedLength, true)
                    // The estimated size is length times the quality percent, so 200 kb at quality
                    // 80 shows 160.0 kb.
                    binding.tvCompressedLength.text =
                        "修改后" + ":" + (data.length * data.quality / 100f) + "kb"
                }
                3 -> {
                    ViewVisibilityUtils.setVisible(binding.tvOriginSize, false)
                    ViewVisibilityUtils.setVisible(binding.tvModifySize, false)
                    ViewVisibilityUtils.setVisible(binding.tvCompressedLength, true)
                    binding.tvCompressedLength.text =
                        "修改后" + ":" + (data.length * data.quality / 100f) + "kb"
                }
                5 -> {
                    ViewVisibilityUtils.setVisible(binding.tvModifySize, true)
                    binding.tvModifySize.text =
                        "修改后" + ":" + data.targetWidth + "*" + data.targetHeight
                    ViewVisibilityUtils.setVisible(binding.tvOriginLength, false)
                    ViewVisibilityUtils.setVisible(binding.tvCompressedLength, false)
                }
                6, 7, 8, 9 -> {
                    ViewVisibilityUtils.setVisible(binding.llInfo, false)
                }
            }
            ViewVisibilityUtils.setOnClick(binding.ivDelete) {
                images.remove(data)
                submitList(images)
            }
        }
    }

    override fun bindItemPayload(
        binding: ConvertImageItemBinding,
        data: ConvertImageInfo,
        position: Int,
        viewType: Int,
        payloads: MutableList<Any>,
    ) {
        // A partial rebind only refreshes the target size text, and writes it in a format with a
        // px suffix, unlike the full bind.
        binding.tvModifySize.text =
            "修改后：" + data.targetWidth + '*' + data.targetHeight + "px"
    }

    override fun getViewType(): Int {
        return 3
    }
}
