/*
 * Dialog that shows a title and subtitle passed to its constructor and reports itself as not
 * cancelable.
 */
package ocr.app.ui.widget.listener

import android.os.Bundle
import android.view.View

import scanner.app.main.databinding.TipsTitleBinding
import app.base.views.dialog.MonthDialogBase

class TitleSubtitleDialog(private val title: String , private val subtitle : String):MonthDialogBase<TipsTitleBinding>(2131493284) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text =  title
        binding.subtitleText.text =  subtitle
    }

    /**
     * This override only changes what the getter returns. Whether back presses or outside taps
     * dismiss the dialog depends on how the base class reads it.
     */
    override fun isCancelable(): Boolean {
        return false
    }

}
