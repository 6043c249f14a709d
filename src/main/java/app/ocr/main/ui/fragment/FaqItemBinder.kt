/*
 * Binds one FAQ row with its toolbar, title and info text. The info text and the selected icon
 * show only on the row whose holder value equals selectedPosition.
 */
package app.ocr.main.ui.fragment

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFaqBean
import app.ocr.base.adapter.BaseBindingAdapter
import app.main.ui.databinding.InfoPanelBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

class FaqItemBinder : BaseBindingAdapter(R.layout.info_panel) {

    /**
     * -1 means no row is expanded.
     */
    @JvmField
    var selectedPosition = -1

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, holder: Int, position: Int) {
        dataBinding as InfoPanelBinding
        data as RCFaqBean
        dataBinding.txtToolbar.text = data.toolbar
        dataBinding.valueText.text = data.title
        dataBinding.txtInfo.text = data.info

        // Both branches set visibility and icon, so a recycled row never keeps another row's
        // expanded state.
        if (selectedPosition >= 0 && selectedPosition == holder) {
            ViewVisibilityUtils.setVisible(dataBinding.txtInfo, true)
            dataBinding.iconView.setImageResource(R.drawable.icon_faq_select)
        } else {
            ViewVisibilityUtils.setVisible(dataBinding.txtInfo, false)
            dataBinding.iconView.setImageResource(data.icon)
        }

        // A row with empty toolbar text hides the toolbar.
        ViewVisibilityUtils.setVisible(dataBinding.txtToolbar, !TextUtils.isEmpty(data.toolbar))
        dataBinding.panelLayout.setOnClickListener(ArrowRotateClickListener(this, holder, dataBinding))

    }
}
