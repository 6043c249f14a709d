package core.app.module.login.helper

import android.widget.CompoundButton
import com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter

/** Ticking the privacy box on the one-key login page hides the "please agree first" tip. */
class PrivacyCheckListener(private val presenter: RCLoginPresenter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            presenter.privacyPop.dismiss()
        }
    }
}
