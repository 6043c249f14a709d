/*
 * Popup whose content is inflated from a layout into a ConfirmPopupBinding. Clicks on its title
 * text are routed to a DelegatingClickListenerAlt built around this popup.
 */
package ocr.app.ui.widget.listener

import app.base.views.dialog.BaseBindingPopup as ContextBindingPopup
import app.ocr.main.databinding.ConfirmPopupBinding

import android.content.Context
import android.view.LayoutInflater

class ConfirmPopup(activity: Context) :
    ContextBindingPopup<ConfirmPopupBinding>(activity, LayoutInflater.from(activity).inflate(2131493251, null), false) {

    init {
        binding.titleText.setOnClickListener(DelegatingClickListenerAlt(this))
    }

}
