/*
 * Binds each SpecInfo row of the spec list, filling in the name, the pixel and millimetre sizes
 * through format strings and a note line from dpi and tips, and hides the divider only on the last
 * row.
 */
package app.ocr.main.ui.fragment.identification

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.SpecInfo
import app.main.ui.databinding.BaseItemBinding
import app.ocr.base.adapter.BaseBindingAdapter

/**
 * 证件照规格列表适配器
 */
class SpecInfoItemDelegate : BaseBindingAdapter(R.layout.item_spec_info) {

    override fun bindItem(
        dataBinding: ViewDataBinding,
        data: Any,
        position: Int,
        adapterPosition: Int
    ) {

        with(dataBinding as BaseItemBinding) {
            val specInfo = data as SpecInfo
            tvName.text = specInfo.name
            tvPxSize.text = tvPxSize.context.getString(
                R.string.spec_size_px,
                specInfo.width,
                specInfo.height
            )
            tvMmSize.text = tvMmSize.context.getString(
                R.string.spec_size_mm,
                specInfo.width_mm,
                specInfo.height_mm
            )
            tvTip.text = StringBuilder().also { sb ->
                sb.append("备注:${specInfo.dpi}dpi")
                // TextUtils.isEmpty treats null and empty tips alike, so dpi 300 with no tips
                // gives 备注:300dpi, and with tips x gives 备注:300dpi,x.
                if (!TextUtils.isEmpty(specInfo.tips)) {
                    sb.append("," + specInfo.tips)
                }
            }.toString()
            // 最后一项隐藏底部分割线
            bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
