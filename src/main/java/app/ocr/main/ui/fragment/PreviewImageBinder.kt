package app.ocr.main.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.recycler.binder.item.BindingViewHolder
import app.recycler.binder.item.ItemBinder
import app.ui.base.image.ImageLoadHelper

class PreviewImageBinder : ItemBinder<String> {
    /**
     * Every item uses the same layout, so one view type is returned for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int, layoutId: Int): BindingViewHolder {
        return BindingViewHolder.create(context, parent, 2131493495)
    }

    override fun bindItem(context: Context, holder: BindingViewHolder, position: Int, data: String) {
        data.let {
            // The path string goes straight to the loader, so an empty path is passed through
            // unchanged.
            ImageLoadHelper.load(holder.getView(2131297301) as ImageView,
                it,
                2131624141,
                true)
        }
    }

}
