/*
 * Plays one video full-page. readArguments stores the "mediaItem" parcelable. initView fills in a
 * missing path, shows it, loads a centre-cropped poster frame and starts the Jzvd player with the
 * system media engine. Pausing the fragment releases every Jzvd player. The back key is first
 * offered to Jzvd, and tapping the icon closes the activity.
 */
package album.preview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ocr.base.fragment.BaseBindingFragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.album.databinding.VideoItemBindingBase
import com.bumptech.glide.Glide as ImageLoader
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.solnoren.album.R
import com.solnoren.album.bean.MediaItem

class VideoPreviewFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Stays null when the arguments carry no "mediaItem", and initView then binds nothing.
     */
    var mediaItem: MediaItem? = null

    override fun initView(binding: ViewDataBinding) {
        binding as VideoItemBindingBase
        val item = mediaItem
        if (item != null) {
            // A media-store item comes with its uri only; its path is looked up here, as the photo preview's pages do.
            if (TextUtils.isEmpty(item.path)) item.path = AppContextHolder.getPath(requireContext(), item.uri, item.mediaType)
            binding.nameText.text = item.path
            binding.setClickHandler(this)
            ImageLoader.with(binding.videoPlayer.posterImageView).load(item.path).centerCrop()
                .into(binding.videoPlayer.posterImageView)
            // The empty string is the player's title and 0 its screen mode; the path is the
            // source.
            binding.videoPlayer.setUp(item.path, "", 0, JZMediaSystem::class.java)
            // Simulates a tap on the start button so playback begins without user input.
            binding.videoPlayer.startButton.performClick()
        }
    }

    /**
     * Always -1.
     */
    val requestCode: Int
        get() = -1

    override fun getLayoutId(): Int =
        R.layout.fragment_video_preview

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onViewClick(view: View) {
        if (view == (binding as VideoItemBindingBase).icon) {
            requireActivity().finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground, so no audio continues in the
        // background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed(): Boolean {
        // True when the player consumed the back press; false lets the caller handle it.
        if (Jzvd.backPress()) {
            return true
        }
        return false
    }

    override fun readArguments(args: Bundle) {
        mediaItem = args.getParcelable("mediaItem")
    }
}
