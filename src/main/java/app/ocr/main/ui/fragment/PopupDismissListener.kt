/*
 * The popup is read from the ObjectRef's element when dismissal happens, not when the listener is
 * built, and is cast to AiContentAssistantPop at that point.
 */
package app.ocr.main.ui.fragment

import android.text.Selection
import android.text.Spannable
import android.widget.PopupWindow
import com.solnoren.aiocr.ui.dialog.AiContentAssistantPop
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import kotlin.jvm.internal.Ref

// On dismiss, resets the popup's background to 1.0 and clears the input's selection.
class PopupDismissListener(val popupRef: Ref.ObjectRef<*>, val fragment: AiContentAddFragment):
    PopupWindow.OnDismissListener{
    override fun onDismiss() {
        (popupRef.element as AiContentAssistantPop).setBackgroundAlpha(1f)
        (fragment.mDataBinding.nameInput.text as Spannable).run {
            Selection.removeSelection(this)
        }
    }
}
