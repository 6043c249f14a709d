/*
 * Passes each boolean straight to the home view pager's setLocked, locking or unlocking paging.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.HomeBinding

/** 锁定滚动回调 */
internal class ScanMoreBindingLockCallback(private val homeBinding: HomeBinding) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) {
        homeBinding.viewPager.setLocked(locked)
    }
}
