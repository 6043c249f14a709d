/*
 * A JzvdStd video player that keeps its behaviour but inflates layout_non_full_video_player as its
 * layout.
 */
package com.solnoren.album.view

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.solnoren.album.R

class NonFullScreenVideoPlayer(context: Context?,
                               attrs: AttributeSet?) : JzvdStd(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.layout_non_full_video_player
    }
}
