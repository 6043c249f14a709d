/*
 * Binds one album row: loads the cover into the badge with Glide, shows the album name and a count
 * line, and highlights the row whose position equals selectedPosition.
 */
package album.preview

import androidx.databinding.ViewDataBinding
import app.ocr.base.adapter.BaseBindingAdapter
import app.album.databinding.ThumbnailCardBinding
import com.bumptech.glide.Glide
import com.solnoren.album.MediaOptions
import com.solnoren.album.R
import com.solnoren.album.bean.Album

class AlbumItemBinder(val mediaOptions: MediaOptions) : BaseBindingAdapter(R.layout.album_vm) {

    /**
     * Starts at 0, so the first row is highlighted at first; changing it affects only rows bound
     * afterwards.
     */
    var selectedPosition = 0

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, layoutId: Int) {
        binding as ThumbnailCardBinding
        val album = data as Album
        Glide.with(binding.badge).load(album.cover).into(binding.badge)
        binding.captionText.text = album.name
        // A span count of exactly 1 picks the video-count string and any other value the
        // image-count string; either way the album's count fills the string's single placeholder.
        binding.titleText.text = String.format(binding.root.context.getString(if (mediaOptions.gridSpanCount == 1) R.string.album_video_num else R.string.album_image_num), album.count)
        binding.thumbnail.isSelected = selectedPosition == position
    }
}
