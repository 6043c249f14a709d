/*
 * Reveals the scan animation view, then starts its animation after a 50 ms suspend.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.visibleOrGone
import kotlinx.coroutines.delay

internal suspend fun RCOcrWordsFragment.startScanAnim() {
    binding.scanAnimation.visibleOrGone(true)
    delay(50)
    binding.scanAnimation.startAnim()
}
