/*
 * Receives camera events: preview size, zoom, a saved photo with its path, uri, rotation and
 * points, errors, media list changes, mode, focus position and detected faces.
 */
package app.camera.task

import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import app.album.media.camera.CameraSize as CaptureItem

interface CameraCallback {
    fun onSizeChanged(width: Int, height: Int)
    fun onZoomChanged(zoomRatio: Float)
    fun onPhotoSaved(outputPath: String, outputUri: Uri, rotation: Int, pointFs: ArrayList<PointF>)
    fun onError(e: Exception)
    fun onMediaChanged(items: List<CaptureItem>, isVideo: Boolean, item: CaptureItem)
    /**
     * Only this method has a default empty body, so implementers may skip it.
     */
    fun onGraphicsVisibleChanged(visible: Boolean) {}
    fun onModeChanged(mode: Int)
    fun onFocusChanged(x: Float, y: Float)
    fun onFacesDetected(points: Array<Point>, width: Int, height: Int)
}
