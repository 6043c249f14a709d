package app.common.ocr.ui.fragment.area

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.wenld.wenldbanner.helper.Holder
import com.wenld.wenldbanner.helper.ViewHolder
import com.solnoren.aiocr.R

/**
 * ## 图片显示
 */
class ImageTypeItemDelegate : Holder<Any?> {

    /**
     * 创建 RecyclerView 的 ViewHolder
     *
     * @param context 当前上下文
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 新创建的 ViewHolder
     */
    override fun createView(
        context: Context,
        parent: ViewGroup,
        position: Int,
        viewType: Int
    ): ViewHolder {
        // Every item uses item_image_type. onBind expects each item to be a Number holding a
        // drawable resource id; a null item or any other type throws.
        return ViewHolder.createViewHolder(context, parent, R.layout.item_image_type, viewType)
    }

    /**
     * 绑定数据与 ViewHolder
     *
     * @param context 当前上下文
     * @param holder 当前 ViewHolder
     * @param position 数据列表中的位置索引
     * @param item 当前绑定的数据对象（图片资源 id）
     */
    override fun UpdateUI(
        context: Context,
        holder: ViewHolder,
        position: Int,
        item: Any?
    ) {
        holder.getView<ImageView>(R.id.iv_image_type_data).setImageResource((item as Number).toInt())
    }

    /**
     * 本例只支持一种类型，故直接返回 0
     */
    override fun getViewType(viewType: Int): Int = 0
}
