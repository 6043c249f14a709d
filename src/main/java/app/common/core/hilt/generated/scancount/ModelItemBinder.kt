/*
 * Binds one ModelBean per list row by filling the name, the description and a Glide-loaded
 * thumbnail. It shows the row's bottom divider on every row except the last.
 */
package app.common.core.hilt.generated.scancount

import app.ocr.base.adapter.BaseBindingAdapter
import app.main.ui.databinding.ModelItemBinding2
import com.bumptech.glide.Glide

import android.view.View

import androidx.databinding.ViewDataBinding

import com.bravotra.scancounter.bean.ModelBean

/** 模型项绑定类，继承自BaseBindingAdapter基类，负责将ModelBean数据绑定到ModelItemBinding视图。 */
class ModelItemBinder : BaseBindingAdapter(2131493752) {
    // 重写绑定数据到视图的方法
    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        // Both casts throw ClassCastException if the adapter is handed any other binding or data
        // type.
        val itemBinding = binding as ModelItemBinding2
        val model = data as ModelBean

        // 设置模型名称文本
        itemBinding.nameText.text = model.name
        // 设置模型描述文本
        itemBinding.descriptionText.text = model.description
        // 加载并显示模型缩略图
        Glide.with(itemBinding.thumbImage).load(model.thumbBig).into(itemBinding.thumbImage)

        // 判断是否为最后一个项，设置底部分隔线可见性
        val isNotLast = position != getDataCount() - 1
        // The divider is hidden only for the last row; with 4 items, positions 0 to 2 show it and
        // position 3 hides it.
        itemBinding.bottomLine.visibility = if (isNotLast) View.VISIBLE else View.GONE
    }
}
