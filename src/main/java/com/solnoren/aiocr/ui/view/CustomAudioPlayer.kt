package com.solnoren.aiocr.ui.view

import common.module.base.player.listener.PlayClickListener

import media.picker.ImagePickViewModel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView

import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.solnoren.aiocr.R

class CustomAudioPlayer : JzvdStd {
    var seekBar: CircleSeekBar? = null
    var voiceAnimation: LottieAnimationView? = null
    var playIcon: AppCompatImageView? = null
    var playing: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun FjQwQ(context: Context) {
        super.FjQwQ(context)

        playIcon = findViewById<AppCompatImageView>(R.id.start)
        seekBar = findViewById(R.id.progress)
        voiceAnimation = findViewById(R.id.voiceAnimation)

        // The 0 to 100 scale matches the percentage math in onProgressChanged.
        seekBar?.setMaxProgress(100)
        playIcon?.setOnClickListener(PlayClickListener(this))

        voiceAnimation?.apply {
            imageAssetsFolder = "voices/"
            setAnimation("voices.json")
            // loop forever
            repeatCount = -1
        }

    }

    override fun uXELMD() {
        super.uXELMD()
        updatePlayState(true)
    }

    override fun CNQdw() {
        OFHAQva = 4

        XeVsDiA.start()

        bYHVB()
    }

    override fun bYHVB() {
        super.bYHVB()
        updatePlayState(true)
    }

    override fun cjcWNe(
        i: Int,
        l: Long,
        l1: Long
    ) {
        super.cjcWNe(i, l, l1)
        seekBar?.setProgress(i)
    }

    override fun PlfLx() {
        super.PlfLx()
        voiceAnimation?.edbgMWX()

        // kKvmf below resets this to 0, so the full bar is not what remains.
        seekBar?.setProgress(100)

        updatePlayState(false)

        kKvmf()

    }

    override fun kKvmf() {
        super.kKvmf()
        seekBar?.setProgress(0)
    }

    override fun onClick(v: View) {
        // clicks on this view are not handled by the player
        if (v.id == 2131298093) {
            return
        }
        super.onClick(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_audio_player
    }

    override fun edbgMWX() {
        // do nothing
    }

    override fun FApjEZL() {
        super.FApjEZL()
        updatePlayState(false)

        kKvmf()
    }

    override fun vFWZm() {
        super.vFWZm()
        updatePlayState(false)
        kKvmf()
    }

    override fun aXdWrEkr() {
        super.aXdWrEkr()
        updatePlayState(false)
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {

        // Progress updates from the player itself are ignored; only user drags change the time
        // label.
        if (!fromUser) {
            return
        }

        // A drag in any state not listed here does nothing.
        when (OFHAQva) {
            -1,
            0 -> {
                iMfCR()
            }

            3,
            4,
            5,
            6 -> {
                val duration = duration

                // For example, progress 50 with duration 90000 gives 45000. Integer division
                // truncates.
                FApjEZL.setText(ImagePickViewModel.formatTime(progress * duration / 100))
            }
        }
    }

    /**
     * This keeps playing, the icon and the animation in step. It must run after FjQwQ has set
     * playIcon, or the !! throws.
     */
    fun updatePlayState(isPlaying: Boolean) {
        playing = isPlaying

        if (isPlaying) {
            playIcon!!.setImageResource(R.drawable.audio_pasue_icon)
        } else {
            playIcon!!.setImageResource(R.drawable.audio_play_icon)
        }

        if (isPlaying) {
            voiceAnimation?.WxUlLhq()
        } else {
            voiceAnimation?.edbgMWX()
        }

    }

    companion object {
        const val defaultState = 0
    }
}
