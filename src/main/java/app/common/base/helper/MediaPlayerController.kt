/*
 * Drives a single MediaPlayer for one URL at a time and reports every state change through the
 * listener. A call to play with the current URL toggles between pause and resume. Any other URL
 * releases the old player and prepares a new one asynchronously, and onPrepared then starts it.
 * stop releases the player and reports completion.
 */
package app.common.base.helper

import android.media.MediaPlayer

import com.solnoren.aiocr.utils.PlayState

class MediaPlayerController(private val stateListener: (PlayState) -> Unit) :
    MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Only play sets this and only stop clears it; play compares it with the requested URL to
     * choose between toggling and reloading.
     */
    var currentUrl: String? = null
        private set
    private var player: MediaPlayer? = null

    fun stop() {
        currentUrl = null
        player?.release()
        stateListener.invoke(PlayState.STATE_COMPLETE)
        player = null
    }

    fun play(url: String) {
        if (currentUrl == url) {
            if (player?.isPlaying == true) {
                player?.pause()
                stateListener.invoke(PlayState.STATE_PAUSE)
            } else {
                player?.start()
                stateListener.invoke(PlayState.STATE_PLAYING)
            }
        } else {
            stateListener.invoke(PlayState.STATE_LOADING)
            currentUrl = url
            // The old player is released before a new one is created, so at most one player is
            // held.
            player?.release()
            player = MediaPlayer()
            player?.setOnErrorListener(this)
            player?.setOnBufferingUpdateListener(this)
            player?.setOnCompletionListener(this)
            player?.setOnPreparedListener(this)
            player?.setDataSource(url)
            player?.prepareAsync()
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    override fun onCompletion(mp: MediaPlayer?) {
        stateListener.invoke(PlayState.STATE_COMPLETE)
    }

    /**
     * Reports pause; returning false makes MediaPlayer also call onCompletion, which then reports
     * completion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        stateListener.invoke(PlayState.STATE_PAUSE)
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
        stateListener.invoke(PlayState.STATE_PLAYING)
    }
}
