/*
 * Popup showing a single image resource as a tip over an activity.
 */
package ocr.app.ui.widget.listener

import app.main.ui.databinding.ImageOverlayBaseBinding
import app.base.views.dialog.BaseBindingPopup
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.R

class PhotoTipPopup(context: AppCompatActivity, val imageRes: Int) :
    BaseBindingPopup<ImageOverlayBaseBinding>(
        LayoutInflater.from(context).inflate(R.layout.image_overlay_base, null), true
    ) {

    init {
        // The popup is not focusable, so the activity keeps key input. Outside touches are
        // allowed, and the width wraps the image.
        isFocusable = false
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.ivNext.apply {
            setImageResource(imageRes)
        }
    }

}
