package com.solnoren.aiocr.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import cn.jzvd.JzvdStd
import com.solnoren.aiocr.R
import ocr.ui.widget.helper.view.VideoPlayerClickListener
import ocr.ui.widget.helper.view.VideoPlayerTapListener
import player.util.TimeUtils

class CustomVideoPlayer constructor(context: Context?,attrs: AttributeSet?) : JzvdStd(context,attrs) {

    private var playButton: ImageButton?=null
    private var secondaryButton:ImageButton?=null


    var isPlaying = false

    /** The play/pause button; a click on it toggles playback like the user's tap. */
    val playControl: View get() = playButton!!

    override fun getLayoutId(): Int {
        return R.layout.video_layout
    }

    override fun init(context: Context) {
        super.init(context);
        playButton = findViewById(R.id.exo_play)
        secondaryButton = findViewById(R.id.exo_secondary)
        playButton?.setOnClickListener(VideoPlayerClickListener(this))

        secondaryButton?.setOnClickListener(VideoPlayerTapListener(this))

    }



     /**
      * Call only after init has looked up both buttons, since the !! calls throw otherwise. While
      * playing, the secondary button is hidden.
      */
     fun updatePlayState(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        if (isPlaying) {
            playButton!!.setImageResource(R.mipmap.pause_h)
            secondaryButton!!.visibility=View.GONE
        } else {
            playButton!!.setImageResource(R.mipmap.pause_p)
            secondaryButton!!.visibility=View.VISIBLE
        }
    }


    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayState(true)
    }

    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayState(false)
        resetProgressAndTime()
    }

    /**
     * Does not call super. It sets state to 4, starts mediaInterface directly, then runs onStatePlaying so the
     * button switches to the playing icon.
     */
    override fun onPrepared() {
        //更改状态
        state = 4
        mediaInterface.start()
        onStatePlaying()
    }

    override fun onStatePause() {
        super.onStatePause()
        updatePlayState(false)
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayState(true)
    }

    override fun showWifiDialog() {
        //不做任何操作
    }

    /**
     * Clicks on the poster are swallowed. Every other view goes to the JzvdStd handling.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.poster) {
            super.onClick(v)
        }
    }

    /**
     * Only user drags are handled. state -1 or 0 calls startVideo, 3..6 updates the time label, and
     * any other state is ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (state) {
                -1, 0 -> {
                    startVideo()
                }

                in 3..6 -> {
                    //拖动时显示对应的播放时间
                    val duration = getDuration()
                    // progress is a 0..100 percentage of the duration, multiplied before dividing.
                    // For example, 25 of 200000 gives 50000.
                    val position =(progress * duration / 100)
                    currentTimeTextView.text = TimeUtils.formatTime(position)
                }
            }
        }
    }

}
