package shared.app.main.helper

import android.media.MediaPlayer
import com.solnoren.aiocr.utils.PlayState

/**
 * Plays one audio url (or file path) at a time and reports its state: loading while preparing,
 * playing once started, complete at the end or after stop.
 */
class Mp3Player(private val listener: (PlayState) -> Unit) {

    private var player: MediaPlayer? = null

    fun play(url: String?) {
        stop()
        if (url.isNullOrEmpty()) return
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener {
            it.start()
            listener(PlayState.STATE_PLAYING)
        }
        mp.setOnCompletionListener { stop() }
        mp.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        listener(PlayState.STATE_LOADING)
        try {
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    fun stop() {
        val mp = player ?: return
        player = null
        mp.release()
        listener(PlayState.STATE_COMPLETE)
    }
}
