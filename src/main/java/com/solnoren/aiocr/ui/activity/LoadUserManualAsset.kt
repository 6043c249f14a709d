/*
 * Copies the tutorial webp asset out of the activity's assets to FileUtils.EXAMPLE_MANUAL;
 * userManualWrapper calls it on Dispatchers.IO.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BetterBaseActivity

fun loadUserManualAsset(activity: BetterBaseActivity) {
    FileUtils.copyAsset(activity.assets, "pic_tutorial_top2.webp", FileUtils.EXAMPLE_MANUAL)
}
