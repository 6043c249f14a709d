/*
 * Pager adapter that shows each result's display image as a zoomable full-screen page.
 * instantiateItem works out the image's pixel size, first from EXIF tags and then by decoding only
 * the file bounds, and uses the width to pick a scale that fits the screen width. Tapping a page
 * triggers back navigation.
 */
package com.solnoren.aiocr.ui.fragment

import com.davemorrissey.labs.subscaleview.ImageSource
import core.common.android.view.ext.onClick
import app.ui.image.StatusBarUtils

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solnoren.aiocr.model.bean.RCOcrResultBean

import java.util.ArrayList
import java.util.HashMap

import androidx.viewpager.widget.PagerAdapter

/**
 * 全屏图片
 */
class FullImagePageAdapter(
    list: List<RCOcrResultBean>,
    var activity: AppCompatActivity
) :
    PagerAdapter() {
    /**
     * Own copy of the constructor list, filled in init; getCount and instantiateItem read only
     * this copy.
     */
    private val items = ArrayList<RCOcrResultBean>()
    private val imageSizes = HashMap<Int, IntArray>()
    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so an equality check
        // against that view is enough.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = SubsamplingScaleImageView(container.context, null)
        val path = items[position].displayImage
        val k = ImageSource.uri(path)
        var imageSize = imageSizes[position]
        if (imageSize == null) {
            imageSize = IntArray(2)
            try {
                val sourceExif = ExifInterface(path)
                // Missing tags yield the default 0, which sends control to the bounds decode
                // below.
                val nWidth = sourceExif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                val nHeight = sourceExif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                imageSize[0] = nWidth
                imageSize[1] = nHeight
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // EXIF gave no size: read the bounds from the file itself
            if (imageSize[0] == 0 || imageSize[1] == 0) {
                imageSize = IntArray(2)
                try {
                    val opts = BitmapFactory.Options()
                    // Only outWidth and outHeight are filled; no pixel data is decoded.
                    opts.inJustDecodeBounds = true
                    val bitmap = BitmapFactory.decodeFile(path, opts)
                    imageSize[0] = opts.outWidth
                    imageSize[1] = opts.outHeight
                    bitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val width = imageSize[0]
        // Scale that fits the image width to the screen width
        val scale = StatusBarUtils.screenWidth * 1.0f / width
        // Example: a screen width of 1080 and an image width of 2160 give a scale of 0.5, so zoom
        // runs from 0.5 to 1.25.
        view.setMinScale(scale)
        view.setMaxScale(scale * 2.5f)
        view.setZoomEnabled(true)
        view.setMinimumScaleType(3)
        // The page opens at the fit-width scale, with its view state centered on source point (0,
        // 0) and no rotation.
        view.setImage(k, null, ImageViewState(scale, PointF(0f, 0f), 0))
        view.onClick { activity.onBackPressed() }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    init {
        items.clear()
        items.addAll(list)
    }
}
