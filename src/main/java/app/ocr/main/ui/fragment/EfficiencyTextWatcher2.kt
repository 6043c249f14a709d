/*
 * Watches an efficiency input field. Each change writes the current character count into a label.
 * After each edit, a one-shot layout listener is added to the nested scroll view, so that once the
 * new content is laid out the view smoothly scrolls to its bottom if it isn't there already.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment

class EfficiencyTextWatcher2(val fragment : AIEfficiencyFragment) :
    TextWatcher {
    override fun beforeTextChanged(
        s : CharSequence?,
        start : Int,
        count : Int,
        after : Int,
    ) {

    }

    override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int, ) {
        // The count is the full length of s, not the changed span; null text shows 0.
        fragment.mDataBinding.labelOne.text = (s?.length ?: 0).toString()
    }

    override fun afterTextChanged(s : Editable?,) {
        // The check waits for the next layout pass because the child's new height is only known
        // after the edited text is measured.
        fragment.mDataBinding.nestedScrollView.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v : View?,
                left : Int,
                top : Int,
                right : Int,
                bottom : Int,
                oldLeft : Int,
                oldTop : Int,
                oldRight : Int,
                oldBottom : Int,
            ) {
                val nestedScrollView = fragment.mDataBinding.nestedScrollView
                // 获取当前布局高度
                val contentHeight = nestedScrollView.getChildAt(0).height
                // 获取滚动位置
                val scrollY = nestedScrollView.scrollY
                // 判断是否滚动到末尾
                if (scrollY + nestedScrollView.height < contentHeight) {
                    // For example, with a child height of 2000, a viewport of 800 and scrollY 900,
                    // 1700 < 2000, so the view scrolls to 1200.
                    nestedScrollView.smoothScrollTo(
                        0, contentHeight - nestedScrollView.height
                    )
                }

                // 移除监听器防止重复触发
                fragment.mDataBinding.nestedScrollView.removeOnLayoutChangeListener(this)
            }
        })
    }
}
