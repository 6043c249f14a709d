package com.solnoren.album.ui

import album.preview.PreviewFragment
import androidx.lifecycle.Observer
import app.album.databinding.AlbumActivityBindingBase
import com.solnoren.album.R

/**
 * Shows the preview's checked count on its import button, which is enabled once the minimum
 * number of items is checked.
 */
class ImagePreviewInitObserver(
    private val binding: AlbumActivityBindingBase,
    private val fragment: PreviewFragment
) : Observer<Int> {
    override fun onChanged(value: Int) {
        binding.importButton.text = String.format(fragment.getString(R.string.sdk_album_import), "($value)")
        binding.importButton.isEnabled = value >= fragment.minNum
    }
}
