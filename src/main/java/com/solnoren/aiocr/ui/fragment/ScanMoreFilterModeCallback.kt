/*
 * Switches the screen between filter selection and normal page view. Entering filter mode hides
 * the top bar and the show-original button, shows the title bar, runs the shrink animation and
 * locks paging. Leaving hides the title bar, shows both views again, runs the enlarge animation
 * and unlocks paging.
 */
package com.solnoren.aiocr.ui.fragment

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

/** 滤镜选择模式切换回调 */
internal class ScanMoreFilterModeCallback(private val fragment: ScanMoreFragment) : (Boolean) -> Unit {
    override fun invoke(isFilterMode: Boolean) {
        if (isFilterMode) {
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.llTop, false)
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.ivShoworiginal, false)
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.clTitle, true)
            val shrinkAnim = fragment.shrinkAnim.value
            // An animation that is already running is not restarted.
            if (!shrinkAnim.isRunning) shrinkAnim.start()
            fragment.mDataBinding.viewPager.setLocked(true)
        } else {
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.clTitle, false)
            // The title text is reset while its bar is hidden, so it is ready for the next entry.
            fragment.mDataBinding.tvTitle.text = "选择滤镜"
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.llTop, true)
            ViewVisibilityUtils.setVisible(fragment.mDataBinding.ivShoworiginal, true)
            val enlargeAnim = fragment.enlargeAnim.value
            if (!enlargeAnim.isRunning) enlargeAnim.start()
            fragment.mDataBinding.viewPager.setLocked(false)
        }
    }
}
