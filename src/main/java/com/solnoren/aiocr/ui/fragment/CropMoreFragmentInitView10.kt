/*
 * Returns a handler that, when true, hides the top bar, shows the title bar, runs the shrink
 * animator and locks pager swiping. False reverses each step with the enlarge animator. Neither
 * animator restarts while it is already running.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.setVisible

/**
 * 切换顶部栏与标题栏，并播放对应动画
 */
internal val CropMoreFragment.enlargeOrShrinkChangeEvent: (m: Boolean) -> Unit
    get() = { m ->
        with(mDataBinding) {
            if (m) {
                llTop.setVisible(false)
                clTitle.setVisible(true)
                if (!shrinkAnimator.value.isRunning) {
                    shrinkAnimator.value.start()
                }
                viewPager.isLocked = true
            } else {
                clTitle.setVisible(false)
                // The unit label is reset only on the way back to the top bar.
                textUnit.text = "选择滤镜"
                llTop.setVisible(true)
                if (!enlargeAnimator.value.isRunning) {
                    enlargeAnimator.value.start()
                }
                viewPager.isLocked = false
            }
        }

    }
