/*
 * Callback handing a new check list to the preview, implemented by PreviewFragment.
 */
package album.preview

import com.solnoren.album.bean.MediaItem

interface SelectionListener {
    fun onCheckListChanged(checkList: ArrayList<MediaItem>)
}
