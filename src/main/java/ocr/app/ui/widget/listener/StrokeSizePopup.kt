/*
 * Popup with three stroke-size icons. A tap logs the choice, swaps the icons so that only the
 * tapped one shows its selected image, and reports a width of 10, 20 or 30 to onSizeSelected. The
 * popup is set to be non-focusable and outside-touchable.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker
import app.base.views.dialog.BaseBindingPopup
import app.main.ui.databinding.ImageClickBinding

class StrokeSizePopup(context: AppCompatActivity) : BaseBindingPopup<ImageClickBinding>(
    LayoutInflater.from(context).inflate(R.layout.stroke_size_popup_layout, null),
    true
) {
    /**
     * Stays null until the caller sets it; taps then still update the icons but report no size.
     */
    var onSizeSelected: ((Int) -> Unit)? = null

    init {
        setFocusable(false)
        setOutsideTouchable(true)
        // Gives the binding this popup as its click listener.
        binding.setClickListener(this)
    }

    /**
     * A pos of 0, 1 or 2 highlights the small, medium or large icon; any other value shows all
     * three unselected.
     */
    fun selectStroke(pos: Int) {
        binding.firstIcon.setImageResource(if (pos == 0) R.mipmap.stroke_small_2 else R.mipmap.stroke_small_1)
        binding.secondIcon.setImageResource(if (pos == 1) R.mipmap.stroke_medium_2 else R.mipmap.stroke_medium_1)
        binding.thirdIcon.setImageResource(if (pos == 2) R.mipmap.stroke_large_2 else R.mipmap.stroke_large_1)
    }

    /**
     * Views other than the three icons are ignored, so they leave the icons unchanged and report
     * no size.
     */
    override fun onViewClick(v: View) {
        if (v == binding.firstIcon) {
            Tracker.trackClick("创建签名页", name = "小号")
            selectStroke(0)
            onSizeSelected?.invoke(10)
        } else if (v == binding.secondIcon) {
            Tracker.trackClick("创建签名页", name = "中号")
            selectStroke(1)
            onSizeSelected?.invoke(20)
        } else if (v == binding.thirdIcon) {
            Tracker.trackClick("创建签名页", name = "大号")
            selectStroke(2)
            onSizeSelected?.invoke(30)
        }
    }
}
