/*
 * Turns the JzvdStd player into an audio control with a circular seek bar, a looping Lottie
 * animation and a play/pause icon from the custom_audio_player layout. Each state callback ends in
 * updatePlayState, which keeps playing, the icon and the animation in step, and playback progress
 * moves the seek bar. A user drag on the bar either starts playback or only shows a time.
 */
package com.solnoren.aiocr.ui.view

import common.module.base.player.listener.PlayClickListener

import player.util.TimeUtils as ImagePickViewModel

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
    /**
     * Holds the last value given to updatePlayState; isPlaying exposes it read-only.
     */
    var playing: Boolean = false

    val isPlaying: Boolean get() = playing

    /** The play/pause icon; a click on it toggles playback like the user's tap. */
    val playControl: View get() = playIcon!!

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)

        playIcon = findViewById<AppCompatImageView>(R.id.start)
        seekBar = findViewById(R.id.progress)
        voiceAnimation = findViewById(R.id.voiceAnimation)

        // A maximum of 100 matches onProgressChanged, which treats progress as a percent of
        // duration.
        seekBar?.setMaxProgress(100)
        playIcon?.setOnClickListener(PlayClickListener(this))

        voiceAnimation?.apply {
            imageAssetsFolder = "voices/"
            setAnimation("voices.json")
            // loop forever
            repeatCount = -1
        }

    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayState(true)
    }

    override fun onPrepared() {
        // Replaces the base handling: sets the state to 4, starts the media directly, then
        // switches the UI to playing through onStatePlaying.
        state = 4

        mediaInterface.start()

        onStatePlaying()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayState(true)
    }

    override fun onProgress(
        i: Int,
        l: Long,
        l1: Long
    ) {
        super.onProgress(i, l, l1)
        seekBar?.setProgress(i)
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        voiceAnimation?.pauseAnimation()

        // resetProgressAndTime below resets this to 0, so the full bar is not what remains.
        seekBar?.setProgress(100)

        updatePlayState(false)

        resetProgressAndTime()

    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        // Runs after the base reset so the circular bar returns to 0 along with the player's own
        // progress and time.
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

    override fun showWifiDialog() {
        // do nothing
    }

    override fun onStateNormal() {
        super.onStateNormal()
        // Returning to the normal state shows the play icon, pauses the animation and empties the
        // bar; onStateError does the same.
        updatePlayState(false)

        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onStatePause() {
        super.onStatePause()
        updatePlayState(false)
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {

        // Only user drags act here; progress set from code is ignored.
        if (!fromUser) {
            return
        }

        // States -1 and 0 start playback from the drag; states 3 to 6 only show the dragged-to
        // time without seeking; any other state does nothing.
        when (state) {
            -1,
            0 -> {
                startVideo()
            }

            3,
            4,
            5,
            6 -> {
                val duration = duration

                // Example: progress 25 with duration 200000 gives 25 * 200000 / 100 = 50000, which
                // ImagePickViewModel.formatTime turns into the text.
                currentTimeTextView.setText(ImagePickViewModel.formatTime(progress * duration / 100))
            }
        }
    }

    /**
     * This keeps playing, the icon and the animation in step. It must run after init has set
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
            voiceAnimation?.playAnimation()
        } else {
            voiceAnimation?.pauseAnimation()
        }

    }

    companion object {
        const val defaultState = 0
    }
}
