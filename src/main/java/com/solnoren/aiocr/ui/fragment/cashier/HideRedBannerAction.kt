/*
 * Hides the cashier's red banner and clears the fragment's showRedBanner flag.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.MainBaseBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

/**
 * 收银台红包条：隐藏红包条。
 */
class HideRedBannerAction(
    private val fragment: CashierBFragment
) : () -> Unit {
    override fun invoke() {
        // The flag and the view are changed together so fragment state matches the screen.
        fragment.showRedBanner = false
        ViewVisibilityUtils.setVisible((fragment.binding as MainBaseBinding).bannerLayout, false)
    }
}
