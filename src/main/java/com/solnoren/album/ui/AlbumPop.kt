/*
 * Shows the album folders in a bottom dialog: AlbumItemBinder rows inside a GenericItemAdapter on
 * a vertical list. A tap marks the row as selected, redraws the list, dismisses the dialog and
 * only then reports the album. show() opens the dialog at full width and reports true; dismissal
 * is handled by PopDismissListener, given this dialog.
 */
package com.solnoren.album.ui

import album.preview.AlbumItemBinder
import album.preview.PopDismissListener
import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.databinding.RecyclerFrameBinding
import app.base.views.dialog.BottomDialog
import com.solnoren.album.MediaOptions
import com.solnoren.album.R
import com.solnoren.album.bean.Album
import common.adapter.base.GenericItemAdapter

/**
 * The list of album folders shown over the picker. Picking one reports it through
 * [onAlbumSelected]; showing and dismissing report through [onShowStateChanged].
 */
class AlbumPop(activity: Activity, options: MediaOptions) : BottomDialog<RecyclerFrameBinding>(
    activity, LayoutInflater.from(activity).inflate(R.layout.album_pop, null), true
) {
    @JvmField
    var onAlbumSelected: ((Album) -> Unit)? = null

    @JvmField
    var onShowStateChanged: ((Boolean) -> Unit)? = null

    val adapter = AlbumItemBinder(options)

    init {
        dialog.setOnDismissListener(PopDismissListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = GenericItemAdapter(adapter)
        // selectedPosition is set before refreshData so that the redrawn list marks the new
        // folder. The item arrives untyped and is cast to Album.
        adapter.setOnItemClick { album, position, _ ->
            adapter.selectedPosition = position
            adapter.refreshData()
            dismissSafely()
            onAlbumSelected?.invoke(album as Album)
        }
    }

    /**
     * The state callback fires only after the dialog has been shown.
     */
    fun show() {
        showFullWidth()
        onShowStateChanged?.invoke(true)
    }
}
