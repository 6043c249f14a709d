/*
 * Binds banner pages whose data is an image path or URL string, inflating one layout for every
 * position and loading the string into its image view.
 */
package app.ocr.main.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.wenld.wenldbanner.helper.Holder
import com.wenld.wenldbanner.helper.ViewHolder
import app.ui.image.ImageLoader as ImageLoadHelper

class PreviewImageBinder : Holder<String> {
    /**
     * There is a single view type, so every page shares one layout.
     */
    override fun getViewType(position: Int): Int {
        return 0
    }

    override fun createView(context: Context, parent: ViewGroup, position: Int, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(context, parent, 2131493495, viewType)
    }

    override fun UpdateUI(context: Context, holder: ViewHolder, position: Int, data: String) {
        data.let {
            ImageLoadHelper.load(holder.getView<ImageView>(2131297301),
                it,
                2131624141,
                true)
        }
    }

}
