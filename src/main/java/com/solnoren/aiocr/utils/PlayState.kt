package com.solnoren.aiocr.utils

/** States a media player reports to its listener while playing one url. */
enum class PlayState {
    STATE_LOADING,
    STATE_PLAYING,
    STATE_PAUSE,
    STATE_COMPLETE
}
