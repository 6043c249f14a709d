/*
 * Shared-element callback, set as the enter callback, that raises the element's alpha to 1 and
 * then lets the base class capture its snapshot.
 */
package com.solnoren.aiocr.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

class EnterSharedElementCallback : SharedElementCallback() {
    /**
     * 截取共享元素快照前，先将其设为完全不透明。
     */
    override fun onCaptureSharedElementSnapshot(
        sharedElement: View?,
        viewToGlobalMatrix: Matrix?,
        screenBounds: RectF?
    ): Parcelable {
        // A null element is skipped, and the alpha is never restored, so the view itself stays
        // opaque afterwards.
        sharedElement?.alpha = 1F
        // The snapshot is built with the raised alpha already applied.
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
    }
}
