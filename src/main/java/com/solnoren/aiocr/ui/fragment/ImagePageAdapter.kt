package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solnoren.aiocr.model.bean.RCOcrResultBean

/**
 * Pages of the image detail screen: one zoomable image (its displayImage) per page of a record.
 */
class ImagePageAdapter(val activity: Activity) : PagerAdapter() {

    /** The pages shown; call notifyDataSetChanged after changing them. */
    val dataList = ArrayList<RCOcrResultBean>()

    override fun getCount(): Int = dataList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = SubsamplingScaleImageView(container.context, null)
        view.setImage(ImageSource.uri(dataList[position].displayImage))
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /** Pages are rebuilt on every change, so an edited image shows at once. */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    /** The page at [position], or null past the end. */
    fun getItemAt(position: Int): RCOcrResultBean? = dataList.getOrNull(position)

    /** Puts [bean] in place of the page with its id and redraws the pages. */
    fun updateItem(bean: RCOcrResultBean) {
        val index = dataList.indexOfFirst { it.id == bean.id }
        if (index >= 0) {
            dataList[index] = bean
            notifyDataSetChanged()
        }
    }
}
