package app.ocr.main.ui.fragment

import androidx.viewpager.widget.ViewPager

import app.main.ui.databinding.ViewPagerBinding

/** Keeps the "page/count" title of the full-image preview in step with the pager. */
class PreviewPageChangeListener(
    private val binding: ViewPagerBinding,
    private val fragment: MultipleFullImagePreviewActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        binding.tabTitle.text = "${position + 1}/${fragment.resultBeanList.size}"
    }
}
