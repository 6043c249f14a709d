/*
 * Adds an erase demo page image to the fragment's page helper, choosing one of two cached image
 * files by the content layout's measured shape.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.OcrResultFactory
import app.common.ext.coroutine.dispatch.runOnIo as suspendRun
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.utils.FileUtils
import java.io.File

suspend fun MainFunctionFragment.handlerErasePageDemo() {
    val binding = mDataBinding
    val measuredWidth = binding.layoutContent.measuredWidth
    // A height-to-width ratio below 1.7 selects the 0304 file: 1600/1200 gives 1.33, true, while
    // 1920/1080 gives 1.78, false; a zero width yields Infinity or NaN, so false.
    val isFourThree = binding.layoutContent.measuredHeight * 1.0f / measuredWidth < 1.7

    // The demo image is cached per aspect ratio and only created when missing
    val demoPagePath = File(FileUtils.getCacheDir(),
        "erase_demo_${if (isFourThree) "0304" else "0916"}.jpg").absolutePath
    val path = if (File(demoPagePath).exists()) {
        demoPagePath
    } else {
        // The image is built through runOnIo when no cached file exists, and this function
        // suspends until the path comes back.
        suspendRun {
            BitmapUtils.getEraseDemoImagePath(isFourThree, demoPagePath)
        }
    }
    // The result goes in at position 0, and nothing is added when pageHelper is null.
    pageHelper?.addResult(OcrResultFactory.createPathResult(path), baseActivity, 0)
}
