/*
 * Shows a bottom sheet that plays one entry of a list of video tips, with its cover image, number,
 * message and button text. Construction shows the entry at `currentIndex` (0) and gives
 * `titleText` clicks to `NextTipClickListener` together with this dialog and `block`. Every video
 * is released on dismiss.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.NextTipClickListener
import ocr.app.ui.widget.listener.VideoTipsData
import app.main.ui.databinding.VideoPreviewBinding
import app.base.views.dialog.BottomDialog

import android.animation.ObjectAnimator
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import cn.jzvd.Jzvd

import com.solnoren.aiocr.R
import com.solnoren.album.utils.media.JZMediaSystemAssertFolder

class VideoTipDialog(
    activity: AppCompatActivity,
    videoTipsDataList: MutableList<VideoTipsData>,
    block: () -> Unit
): BottomDialog<VideoPreviewBinding>(activity, LayoutInflater.from(activity).inflate(R.layout.video_preview, null),false){

    @JvmField
    var currentIndex = 0
    val videoTips = videoTipsDataList

    /**
     * Fades the cover out over 100 ms after a 200 ms delay, so the still image covers the player
     * while the video starts.
     */
    private val hideAnimator:ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.coverImage,"alpha",1.0f,0.0f).apply {
            duration = 100
            startDelay = 200
        }
    }


    init {
        showVideo(currentIndex)
        binding.titleText.setOnClickListener(NextTipClickListener(this,block))
    }


    /**
     * Releases all players when the sheet closes, so no video keeps playing after dismissal.
     */
    override fun onDismissed() {
        Jzvd.releaseAllVideos()
    }
    /**
     * 根据下标显示对应的视频提示
     */
    fun showVideo(index:Int) {
        val fk = videoTips[index]
        // Releases any running player before the new video is set up.
        Jzvd.releaseAllVideos()

        binding.apply {
            // The cover is reset to fully visible and the animation is cancelled before it starts
            // again, so each call fades out the new cover.
            coverImage.alpha=1f
            coverImage.setImageResource(fk.cover)
            videoView.setUp(
                fk.video,
                "",
                0,
                JZMediaSystemAssertFolder::class.java
            )
            videoView.startVideo()
            hideAnimator.cancel()
            hideAnimator.start()

            nameText.text = fk.num.toString()+""
            durationText.text = fk.message
            titleText.text = fk.btnText

        }

    }


}
