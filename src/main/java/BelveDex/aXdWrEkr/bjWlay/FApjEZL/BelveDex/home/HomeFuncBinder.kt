/*
 * Binds one home function item into the icon_text_binding2 layout by copying the bean's icon
 * resource into the image view and its text into the label.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import app.ocr.base.adapter.BaseBindingBinder
import app.main.ui.databinding.IconTextBinding2
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.model.bean.RCHomeFuncBean

class HomeFuncBinder : BaseBindingBinder(com.solnoren.aiocr.R.layout.icon_text_binding2) {
    override fun bindItem(
        dataBinding: ViewDataBinding,
        data: Any,
        pos: Int,
        viewType: Int
    ) {
        // Both casts throw ClassCastException if this binder gets a different binding or data
        // type.
        dataBinding as IconTextBinding2
        data as RCHomeFuncBean
        dataBinding.iconImage.setImageResource(data.icon)
        dataBinding.labelText.setText(data.text)
    }
}
