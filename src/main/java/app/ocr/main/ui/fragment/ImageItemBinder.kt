/*
 * Item binder with a single view type that shows each item, given as a URL string, in an ImageView
 * by loading it through ImageLoader.
 */
package app.ocr.main.ui.fragment

import app.ui.image.ImageLoader
import app.multitype.core.binder.BindingViewHolder
import app.multitype.core.binder.ItemBinder
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.solnoren.aiocr.R

class ImageItemBinder : ItemBinder {
    override fun bindItem(
        context: Context,
        holder: BindingViewHolder,
        position: Int,
        item: Any?
    ) {
        // Items must be non-null Strings, because any other value makes this cast throw.
        val url = item as String
        val imageView = holder.getView<ImageView>(R.id.image)
        ImageLoader.loadImage(
            imageView,
            url,
            2131624141,
            true
        )
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
        extras: Int
    ): BindingViewHolder {
        return BindingViewHolder.createViewHolder(
            context,
            parent,
            2131493495
        )
    }

    override fun getViewType(position: Int): Int {
        // The result is always 0, so every position shares one view type and one layout.
        return 0
    }
}
