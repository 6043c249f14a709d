package common.module.base.player.listener

import android.view.View
import cn.jzvd.Jzvd

/** Play button of the audio player: pauses while playing, resumes when paused, else starts. */
class PlayClickListener(private val player: Jzvd) : View.OnClickListener {
    override fun onClick(v: View) {
        when (player.state) {
            Jzvd.STATE_PLAYING -> {
                player.mediaInterface.pause()
                player.onStatePause()
            }
            Jzvd.STATE_PAUSE -> {
                player.mediaInterface.start()
                player.onStatePlaying()
            }
            else -> player.startVideo()
        }
    }
}
