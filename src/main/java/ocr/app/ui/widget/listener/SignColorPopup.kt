/*
 * Popup for picking a signature ink colour out of black, red and blue. Clicking a swatch logs it
 * through Tracker. It then swaps the swatch icons so only that one looks selected, and passes the
 * matching colour int to colorSelectedListener. selectColorIndex can also be called directly to
 * show a preselected colour without notifying anyone.
 */
package ocr.app.ui.widget.listener

import app.main.ui.databinding.SignColorBinding
import app.base.views.dialog.BaseBindingPopup
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class SignColorPopup(context: AppCompatActivity) :
    BaseBindingPopup<SignColorBinding>(
        LayoutInflater.from(context).inflate(R.layout.sign_color, null), true
    ) {

    /**
     * When this is null, clicks still update the icons and tracking, but no colour is reported.
     */
    var colorSelectedListener: ((colorInt: Int) -> Unit)? = null

    init {
        isFocusable = false
        isOutsideTouchable = true
        binding.setClickHandler(this)
    }


    /**
     * Index 0 is black, 1 red and 2 blue. Any other value, such as 3, shows all three unselected.
     */
    fun selectColorIndex(index: Int) {
        binding.blackImage.setImageResource(if (index == 0) R.drawable.icon_scan_doc_encrypt_checked else R.drawable.icon_scan_doc_encrypt_default)
        binding.redImage.setImageResource(if (index == 1) R.drawable.icon_scan_color_red_selected else R.drawable.icon_scan_color_red)
        binding.blueImage.setImageResource(if (index == 2) R.drawable.icon_scan_color_blue_selected else R.drawable.icon_scan_color_blue)
    }

    override fun onViewClick(view: View) {
        // Clicks on views other than the three swatches fall through with no effect.
        when (view) {
            binding.blackImage -> {
                Tracker.trackClick("创建签名页", name = "黑色")
                selectColorIndex(0)
                colorSelectedListener?.invoke(Color.parseColor("#1E1F26"))
            }

            binding.redImage -> {
                Tracker.trackClick("创建签名页", name = "红色")
                selectColorIndex(1)
                colorSelectedListener?.invoke(Color.parseColor("#F32C18"))
            }

            binding.blueImage -> {
                Tracker.trackClick("创建签名页", name = "蓝色")
                selectColorIndex(2)
                colorSelectedListener?.invoke(Color.parseColor("#4F8DFF"))
            }
        }
    }
}
