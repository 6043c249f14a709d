/*
 * Scrolls the answer list to its last item each time the soft keyboard appears; hiding it does
 * nothing.
 */
package app.ocr.main.ui.fragment

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.SoftKeyboardListener
import app.main.ui.databinding.SelectionFragmentBinding
import com.solnoren.aiocr.ui.fragment.AIAnswerFragment

class ScrollToLastListener(val fragment: AIAnswerFragment): SoftKeyboardListener.Callback {
    override fun onSoftKeyBoardShow(height: Int) {
        // The count check keeps an empty list from scrolling to index -1.
        if(fragment.answerAdapter.itemCount > 0){
            (fragment.binding as SelectionFragmentBinding).itemList.scrollToPosition(fragment.answerAdapter.itemCount - 1)
        }
    }

    override fun onSoftKeyBoardHide(height: Int) {
    }
}
