/*
 * Popup inflated from the next-page layout through BaseBindingPopup, passing true to the base
 * class, with its width set to wrap its content.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.views.dialog.BaseBindingPopup
import app.main.ui.databinding.NextPageBinding
import com.solnoren.aiocr.R

class NextPagePopup(context: AppCompatActivity) : BaseBindingPopup<NextPageBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_next_page, null),
    true
) {

    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
