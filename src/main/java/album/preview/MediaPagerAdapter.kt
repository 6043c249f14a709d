/*
 * Builds one ViewPager page per media item: each page is a zoomable image view that is added to
 * the container at full size and returned as the page object. When an item has no path, one is
 * resolved from its uri and media type and written back into the item, so later calls reuse it.
 * Items whose width is zero get a Glide-loaded PhotoView capped at 720x720. All other items get a
 * SubsamplingScaleImageView whose scale is fitted to the screen width.
 */
package album.preview

import android.graphics.PointF
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solnoren.album.bean.MediaItem
import com.solnoren.album.view.PhotoView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ui.image.StatusBarUtils

/**
 * Each page object is the View returned by instantiateItem, so isViewFromObject compares by identity and destroyItem
 * removes it by casting back to View.
 */
class MediaPagerAdapter(var items: ArrayList<MediaItem>) : androidx.viewpager.widget.PagerAdapter() {
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        var path = item.path
        if (TextUtils.isEmpty(path)) {
            // This mutates the shared item in items, so the resolved path persists after the page
            // is destroyed.
            path = AppContextHolder.getPath(container.context, item.uri, item.mediaType)
            item.path = path
        }
        Log.d("TAG", "instantiateItem() called with: container =" + item + " , position = " + position)
        // A zero width gives no ratio to derive scales from, so these items take the fixed-size
        // Glide path.
        val itemView = if (item.width == 0) {
            val imageView = PhotoView(container.context, null)
            imageView.apply {
                com.bumptech.glide.Glide.with(this).load(path).centerInside().override(720, 720).into(this)
            }
        } else {
            var degrees = item.orientation
            // Integer division counts quarter turns: 270 becomes 3, which is odd, so the sides
            // swap, while 180 becomes 2 and keeps them.
            degrees /= 90
            // 旋转 90 度奇数倍时宽高互换
            val width = if (degrees % 2 == 1) item.height else item.width
            SubsamplingScaleImageView(container.context, null).apply {
                val source = com.davemorrissey.labs.subscaleview.ImageSource.uri(path)
                // Fits the displayed width to the screen: with a 1080 screen and a 2160 width,
                // minScale is 0.5 and maxScale is 1.25.
                minScale = StatusBarUtils.screenWidth * 1f / width
                maxScale = StatusBarUtils.screenWidth * 1f / width * 2.5f
                isZoomEnabled = true
                setMinimumScaleType(3)
                // The view opens at the same fit-to-width scale as minScale, centred on the
                // origin, with the item's raw orientation.
                setImage(source, null, ImageViewState(StatusBarUtils.screenWidth * 1f / width, PointF(0f, 0f), item.orientation))
            }
        }
        // The same instance is returned, so destroyItem can later remove exactly this view.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return itemView
    }
}
