/*
 * Keeps the result fragment's page control and its page label in step with the page that
 * ViewPager2 reports as selected.
 */
package app.ocr.main.ui.fragment

import app.ocr.module.databinding.ErasePageResultBinding
import androidx.viewpager2.widget.ViewPager2
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment

/**
 *创建一个名为 ErasePageChangeCallback 的类，继承自 ViewPager2 的 OnPageChangeCallback 类。它的作用是在页面切换时同步分页控件并更新页码文本。
 *
 *该类的主要功能包括：
 *
 *重写 onPageSelected 方法，在页面切换时调用。
 *获取当前页面的绑定对象，若分页控件的当前项与选中页不同，则将其切换到选中页。
 *获取标签文本视图，并将其设置为“当前页面的索引加一/总页数”，没有识别结果时总页数显示为当前页面的索引加一。
 */
class ErasePageChangeCallback(val fragment: ErasePageResultFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)
        with(fragment.mDataBinding as ErasePageResultBinding) {
            // pageView is moved only when it differs, so a selection that already came from
            // pageView is not applied to it again.
            if (pageView.currentItem != index) {
                pageView.currentItem = index
            }
            // With 3 results and index 1 the label reads 2/3; with no record or no result list,
            // index 1 reads 2/2.
            labelText.text = "${index + 1}/${fragment.record?.ocrResult?.size ?: (index + 1)}"
        }
    }

}
