/*
 * Prepares playback from an asset file instead of a url. The current url's string is opened with
 * AssetManager.openFd, and its descriptor, offset and length become the data source. Each prepare
 * builds a new MediaPlayer on a fresh HandlerThread, registers this engine for every player
 * callback and prepares asynchronously.
 */
package com.solnoren.album.utils.media

import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The player's MediaPlayer engine for videos shipped in the app's assets folder: the data
 * source's url is a path inside assets.
 */
class JZMediaSystemAssertFolder(jzvd: Jzvd) : JZMediaSystem(jzvd) {

    override fun prepare() {
        // release() runs before the thread, handlers and player fields are reassigned.
        release()
        mMediaHandlerThread = HandlerThread("JZVD")
        mMediaHandlerThread.start()
        mMediaHandler = Handler(mMediaHandlerThread.looper)
        handler = Handler(Looper.getMainLooper())
        mMediaHandler.post {
            try {
                val player = MediaPlayer()
                mediaPlayer = player
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.isLooping = jzvd.jzDataSource.looping
                player.setOnPreparedListener(this)
                player.setOnCompletionListener(this)
                player.setOnBufferingUpdateListener(this)
                player.setScreenOnWhilePlaying(true)
                player.setOnSeekCompleteListener(this)
                player.setOnErrorListener(this)
                player.setOnInfoListener(this)
                player.setOnVideoSizeChangedListener(this)
                // openFd works only for assets stored uncompressed. The descriptor may be closed
                // once setDataSource returns, which use does.
                jzvd.context.assets.openFd(jzvd.jzDataSource.currentUrl.toString()).use {
                    player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
                // Returns at once; readiness arrives through the onPrepared listener registered
                // above.
                player.prepareAsync()
                // A texture saved earlier is attached right away; when it is null, no surface is
                // set here.
                val texture: SurfaceTexture? = SAVED_SURFACE
                if (texture != null) {
                    player.setSurface(Surface(texture))
                }
            } catch (e: Exception) {
                // Any failure, a missing asset included, is only printed; no listener is called
                // from here.
                e.printStackTrace()
            }
        }
    }
}
