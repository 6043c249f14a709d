/*
 * Hint popup sized to its content and shown centred on screen. It shows one of two swipe-left
 * hints, chosen by isSingle.
 */
package ocr.app.ui.widget.listener

import app.base.views.dialog.BaseBindingPopup as BindingPopup
import app.main.ui.databinding.TitleBinding as PopCropPageGuideBinding
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.hd.rectificationlib.R

class CropGuidePopup(context: Context, isSingle: Boolean) :
    // 2131493636 is R.layout.pop_crop_page_guide
    BindingPopup<PopCropPageGuideBinding>(LayoutInflater.from(context).inflate(2131493636, null), true) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // When isSingle is true, the hint is about adding a new page; when false, it is about
        // viewing other captured pages.
        val text = if (isSingle) "左滑可添加新页面" else "左滑可查看其他拍摄页"
        binding.titleText.text = text
    }

    /**
     * The animation style is set before showAtLocation so that it applies to this showing. Offsets
     * 0,0 keep the popup exactly centred.
     */
    override fun show() {
        animationStyle = R.style.CenterAnimStyle
        showAtLocation(rootView, Gravity.CENTER, 0, 0)
    }

}
