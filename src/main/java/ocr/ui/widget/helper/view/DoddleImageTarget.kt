/*
 * Glide target that puts a loaded drawable into a DoddleImageView, then reapplies the draw options
 * it was built with.
 */
package ocr.ui.widget.helper.view

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.ImageViewTarget

import com.solnoren.aiocr.ui.view.DoddleImageView

class DoddleImageTarget(val imageView: DoddleImageView, val options: DrawConfig?) : ImageViewTarget<Drawable>(imageView) {
    override fun setResource(resource: Drawable?) {
        // A null resource returns early and leaves the view's current drawable in place.
        val result = resource ?: return
        imageView.setImageDrawable(result)
        // Posted to the view's message queue, so restoring runs after the new drawable has been
        // set.
        imageView.post { with(DoddleImageView) { imageView.restoreConfig(options) } }
    }

}
