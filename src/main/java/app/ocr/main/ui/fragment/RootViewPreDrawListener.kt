package app.ocr.main.ui.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import kotlin.jvm.internal.Ref

/**
 * ViewTreeObserver.OnPreDrawListener for root view
 * Stores the root view's vertical position on screen in the fragment before each draw
 */
class RootViewPreDrawListener(
    @JvmField val rootView: Ref.ObjectRef<View>,
    @JvmField val fragment: AiContentAddFragment
) : ViewTreeObserver.OnPreDrawListener {
    
    /**
     * Runs before every frame, and returning true lets the frame draw. editMode gets the root's
     * top in screen pixels, e.g. 240 when the root sits 240 px below the screen top.
     */
    override fun onPreDraw(): Boolean {
        val outLocation = IntArray(2)
        rootView.element.getLocationOnScreen(outLocation)
        fragment.editMode = outLocation[1]
        return true
    }
}
