/*
 * Watches layout passes of the root view held in the Ref and tells the fragment when the soft
 * keyboard appears or goes away.
 */
package app.ocr.main.ui.fragment

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import kotlin.jvm.internal.Ref

class KeyboardLayoutListener(
    val rootView: Ref.ObjectRef<View>,
    val fragment: AiContentAddFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    final override fun onGlobalLayout() {
        val rect = Rect()
        // 判断窗口可见区域大小
        rootView.element.getWindowVisibleDisplayFrame(rect)
        // 获取根视图的高度
        val screenHeight: Int = rootView.element.getHeight()
        // 得到键盘高度
        val keyboardHeight = screenHeight - rect.bottom
        // The keyboard counts as shown above 15% of the root height: a root of 2000 with a visible
        // bottom of 1200 gives 800 > 300, so TranslateViewsRunnable runs after 150 ms.
        if (keyboardHeight > screenHeight * 0.150) {
            // 显示键盘时
            Handler(Looper.myLooper()!!).postDelayed(TranslateViewsRunnable(fragment, keyboardHeight), 150)
        } else {
            // 隐藏键盘时
            fragment.showBottomButtons()

        }
    }

}
