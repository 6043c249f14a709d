/*
 * Loads each thumbnail, falling back to a default image, and on the fifth cell shows how many
 * images go past five, using the totalCount its owner sets. For example, a totalCount of 7 shows
 * "+2".
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.ThumbnailBinding
import app.ui.image.ImageLoader
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import com.solnoren.aiocr.R

class ThumbnailItemAdapter : BaseBindingItem<ThumbnailBinding>(R.layout.item_thumbnail_item) {
    var totalCount = 0

    override fun bindItem(dataBinding: ThumbnailBinding, data: Any, position: Int, viewType: Int) {
        // 设置图片
        ImageLoader.load(dataBinding.imageCover, data, R.mipmap.ic_default_image)

        // 处理文件数量显示
        val remainingFiles = totalCount - 5
        ViewVisibilityUtils.visibleOrGone(
            dataBinding.textSize,
            position == 4 && remainingFiles > 0
        )
        // The text is written on every cell but is seen only where the label is visible.
        dataBinding.textSize.text = "+$remainingFiles"

    }

}
