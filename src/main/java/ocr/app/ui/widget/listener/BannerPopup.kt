/*
 * Builds a bottom sheet that shows a looping, auto-turning carousel of two drawables with a custom
 * page indicator, plus a text view whose click goes to DialogActionClickListener with this popup.
 * All setup runs in init, after the base class has inflated the layout and exposed binding.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.wenld.wenldbanner.DefaultPageIndicator

import app.common.ocr.ui.fragment.area.ImageTypeItemDelegate
import app.main.ui.databinding.BannerBinding
import app.base.views.dialog.BottomDialog

class BannerPopup(private val activity: AppCompatActivity) :
    BottomDialog<BannerBinding>(
        activity,
        LayoutInflater.from(activity).inflate(2131493248, null),
        false
    ) {

    init {
        // The indicator gets its two state drawables and is refreshed before it replaces the
        // banner's built-in indicatorView. The old view must be removed first, or both indicators
        // would stay in the layout.
        val defIndicator = DefaultPageIndicator<Any>(activity, null)
        defIndicator.setPaddingRelative(0,0,0,30)
        defIndicator.pageIndicatorRes = intArrayOf(2131232013, 2131232015)
        defIndicator.notifyDataChangedView()
        binding.bannerView.setPages(
            ImageTypeItemDelegate(),
            arrayListOf(2131231385, 2131231386))
        binding.bannerView.setPageIndicatorListener(defIndicator)
        binding.bannerView.apply {
            removeView(indicatorView)
            indicatorView = defIndicator
            addView(indicatorView)
            setPageIndicatorAlign(12, 14)
            viewPager.setCanLoop(true)
            viewPager.setCanTurn(true)
        }

        binding.indicatorText.setOnClickListener(DialogActionClickListener(this))
    }

}
