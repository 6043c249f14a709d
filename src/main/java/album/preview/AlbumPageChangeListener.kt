/*
 * Keeps the preview screen in step with the pager. When a page is selected, the host's position
 * and the "n/total" title are updated. If that position holds an item, the select toggle shows
 * whether the item is checked and the thumbnail strip's current item is swapped. A scroll is then
 * posted to the recycler view.
 */
package album.preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.album.databinding.AlbumActivityBindingBase as PreviewBinding

class AlbumPageChangeListener(val host: PreviewFragment, val binding: PreviewBinding, val layoutManager: LinearLayoutManager) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        host.position = position
        (host.binding as PreviewBinding).titleText.text = "${host.position + 1}/${host.imageList.size}"
        val i = host.position
        // An empty list or an out-of-range position gives null, and then the toggle and thumbnail
        // strip are left unchanged.
        val item = if (host.imageList.isNotEmpty() && i < host.imageList.size) host.imageList[i] else null
        if (item != null) {
            binding.selectText.isSelected = host.previewThumbs.isChecked(item)
            val previewThumbs = host.previewThumbs
            val previousItem = previewThumbs.currentItem
            // The new item becomes current before the previous one's row is rebound.
            previewThumbs.currentItem = item
            previewThumbs.removeItem(previousItem)
            // The value returned for the new current item is handed to the scroll runnable.
            // Posting defers the scroll until after the views just changed have been processed.
            val removeItem = previewThumbs.removeItem(previewThumbs.currentItem)
            (host.binding as PreviewBinding).recyclerView.post(ScrollToPositionRunnable(layoutManager, removeItem, host))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
