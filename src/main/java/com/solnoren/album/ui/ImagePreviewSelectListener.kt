package com.solnoren.album.ui

import album.preview.PreviewFragment
import app.album.databinding.AlbumActivityBindingBase

/** A tap on a checked thumbnail shows that item's page in the preview. */
class ImagePreviewSelectListener(
    private val fragment: PreviewFragment,
    private val binding: AlbumActivityBindingBase
) : (Any, Int, Int) -> Unit {
    override fun invoke(item: Any, position: Int, viewType: Int) {
        val index = fragment.imageList.indexOf(item)
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }
}
