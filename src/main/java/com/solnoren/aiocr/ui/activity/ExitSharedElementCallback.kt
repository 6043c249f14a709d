/*
 * Shared-element callback, set as the exit callback, with the same behavior as the enter one: the
 * element is made opaque before its snapshot is captured.
 */
package com.solnoren.aiocr.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

class ExitSharedElementCallback : SharedElementCallback() {

    /**
     * 截取共享元素快照前，先将其设为完全不透明。
     */
    override fun onCaptureSharedElementSnapshot(
        sharedElement: View?,
        viewToGlobalMatrix: Matrix?,
        screenBounds: RectF?
    ): Parcelable {
        // With a null view nothing changes, and the opacity set here remains on the view after
        // capture.
        sharedElement?.alpha = 1F
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
    }
}
