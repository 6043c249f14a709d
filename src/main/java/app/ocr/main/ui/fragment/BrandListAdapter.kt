/*
 * Turns a list of BrandItem beans into two kinds of row: the first row shows the brand image with
 * a switch, and every later row shows a title/value pair with a switch. getItemViewType picks the
 * kind from the position alone, and createViewHolder turns that kind into a holder. Each holder
 * redraws its views from the bean's open flag. It then attaches a new click listener that carries
 * the bean, the holder, the adapter and the position.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.BrandItemBinding
import app.main.ui.databinding.SwitchBinding
import app.ui.image.ImageLoader
import common.adapter.base.AdapterSource
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.view.ViewGroup
import com.solnoren.aiocr.model.bean.BrandItem
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder

class BrandListAdapter : AdapterSource<BrandItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BrandItem> {
        // View type 0 builds the image row; any other value builds the edit row.
        return if (viewType == 0) BrandItemViewHolder(parent) else EditItemViewHolder(parent)
    }

    /**
     * 0:图片bean类型
     * 1:编辑类型
     */
    override fun getItemViewType(position: Int): Int {
        // Only position 0 gives type 0, so a three-item list yields types 0, 1, 1 whatever the
        // beans hold.
        return if (position == 0) 0 else 1
    }

    /**
     * 品牌图
     */
    inner class BrandItemViewHolder(parent: ViewGroup)
        :BaseDbViewHolder<BrandItem, BrandItemBinding>(2131493720, parent){
        override fun onBindData(data: BrandItem, position: Int, extra: Int) {
            val bean = data
            // The bean's value is the image source, and a drawable resource is passed as the
            // fallback argument.
            ImageLoader.load((mDataBinding as BrandItemBinding).ivBrand, bean.value, 2131231705)
            (mDataBinding as BrandItemBinding).tvState.text =
                if (bean.open) "点击设置图片" else "已隐藏"
            // When open is false the image is hidden and the state text reads "hidden"; the switch
            // always mirrors open.
            ViewVisibilityUtils.setVisible((mDataBinding as BrandItemBinding).ivBrand,
                bean.open)
            (mDataBinding as BrandItemBinding).switchOpen.isChecked = bean.open
            (mDataBinding as BrandItemBinding).switchOpen.setOnClickListener(
                BrandItemClickListener2(bean, this, this@BrandListAdapter, position)
            )
        }
    }

    inner class EditItemViewHolder(parent: ViewGroup)
        :BaseDbViewHolder<BrandItem, SwitchBinding>(2131493721, parent){
        override fun onBindData(data: BrandItem, position: Int, extra: Int) {
            val bean = data
            (mDataBinding as SwitchBinding).subtitleText.text = bean.title
            (mDataBinding as SwitchBinding).titleText.text =
                if (bean.open) bean.value else "已隐藏"
            // A closed bean shows the hidden label in place of its value and hides the edit icon.
            ViewVisibilityUtils.setVisible((mDataBinding as SwitchBinding).ivEdit,
                bean.open)
            (mDataBinding as SwitchBinding).toggleSwitch.isChecked = bean.open
            (mDataBinding as SwitchBinding).toggleSwitch.setOnClickListener(
                BrandItemClickListener(bean, this, this@BrandListAdapter, position)
            )
        }
    }
}
