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


    private var isPlaying = false

    override fun getLayoutId(): Int {
        return R.layout.video_layout
    }

    override fun FjQwQ(context: Context) {
        super.FjQwQ(context);
        playButton = findViewById(R.id.exo_play)
        secondaryButton = findViewById(R.id.exo_secondary)
        playButton?.setOnClickListener(VideoPlayerClickListener(this))

        secondaryButton?.setOnClickListener(VideoPlayerTapListener(this))

    }



     /**
      * Call only after FjQwQ has looked up both buttons, since the !! calls throw otherwise. While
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


    override fun bYHVB() {
        super.bYHVB()
        updatePlayState(true)
    }

    override fun FApjEZL() {
        super.FApjEZL()
        updatePlayState(false)
        kKvmf()
    }

    override fun PlfLx() {
        super.PlfLx()
        updatePlayState(false)
        kKvmf()
    }

    override fun vFWZm() {
        super.vFWZm()
        updatePlayState(false)
        kKvmf()
    }

    /**
     * Does not call super. It sets OFHAQva to 4, starts XeVsDiA directly, then runs bYHVB so the
     * button switches to the playing icon.
     */
    override fun CNQdw() {
        //更改状态
        OFHAQva = 4
        XeVsDiA.start()
        bYHVB()
    }

    override fun aXdWrEkr() {
        super.aXdWrEkr()
        updatePlayState(false)
    }

    override fun uXELMD() {
        super.uXELMD()
        updatePlayState(true)
    }

    override fun edbgMWX() {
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
     * Only user drags are handled. OFHAQva -1 or 0 calls iMfCR, 3..6 updates the time label, and
     * any other state is ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (OFHAQva) {
                -1, 0 -> {
                    iMfCR()
                }

                in 3..6 -> {
                    //拖动时显示对应的播放时间
                    val duration = getDuration()
                    // progress is a 0..100 percentage of the duration, multiplied before dividing.
                    // For example, 25 of 200000 gives 50000.
                    val position =(progress * duration / 100)
                    FApjEZL.text = TimeUtils.formatTime(position)
                }
            }
        }
    }

}
