/*
 * Copies the guide_camera.webp asset to the example image path that startCameraWordsOcr reads,
 * returning copyAsset's result.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BetterBaseFragment

fun BetterBaseFragment.copyGuideCameraImage() = run {
    val assetManager = baseActivity.assets
    val assetFileName = "guide_camera.webp"
    FileUtils.copyAsset(assetManager, assetFileName, FileUtils.EXAMPLE_IMAGE)
}
