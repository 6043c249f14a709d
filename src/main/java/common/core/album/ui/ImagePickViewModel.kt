package common.core.album.ui

/** The album grid's items and selection, under the name the picker page uses. */
typealias ImagePickViewModel = album.preview.MediaGridAdapter
