/*
 * Binds each image string to a list item shaped like an A4 sheet. The container's width is
 * spanCount, which starts at the screen width, and its height follows the 210:297 ratio. Glide
 * then loads the image into it, fitted whole. Pages are set and counted through the binder's
 * dataList.
 */
package app.ocr.main.ui.fragment

import com.bumptech.glide.Glide
import app.core.base.binder.BaseBindingItemBinder
import app.ui.image.StatusBarUtils
import app.core.main.databinding.ItemA4PreviewBinding

class A4PreviewBinder : BaseBindingItemBinder<ItemA4PreviewBinding, String>(2131493767) {
    @get:JvmName("getPreviewWidth")
    var spanCount = StatusBarUtils.screenWidth

    override fun bind(
        binding: ItemA4PreviewBinding,
        data : String,
        position: Int,
        extra: Int,
    ) {
        val layoutParams = binding.previewContainer.layoutParams
        // The multiplication runs before the integer division, so a width of 1080 gives 320760 /
        // 210 = 1527 px, truncated.
        layoutParams.width = spanCount
        // 按 A4 纸宽高比 210:297 计算高度
        layoutParams.height = (297 * spanCount / 210)
        binding.previewContainer.layoutParams = layoutParams
        Glide.with(binding.ivPreview).asBitmap()
            .load(data)
            .centerInside()
            .into(binding.ivPreview)
    }

    /** The page images to preview, one A4 page each. */
    fun setPages(pages: List<String>) = setData(pages)

    fun setImages(pages: List<String>) = setData(pages)

    fun pageCount(): Int = dataList.size

    fun getPageCount(): Int = pageCount()
}
