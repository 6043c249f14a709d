package app.ocr.main.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.ocr.base.adapter.BaseBindingAdapter
import app.main.ui.databinding.ImageWatermarkBindingBase

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class WatermarkBinder : BaseBindingAdapter(R.layout.vm_a4_image) {

    var showMask = true
        set(value) {
            field = value
            refreshItem(0)
        }

    /**
     * Only the item at position 0 is rebound, so this toggle affects the first item only.
     */
    @JvmName("updateShowMask")
    fun setShowMask(showMask: Boolean) {
        this.showMask = showMask
        refreshItem(0)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        binding as ImageWatermarkBindingBase
        item as RCOcrRecordBean
        val image = item.a4Image
        val watermarkText = binding.mask
        // The overlay view is only used when showing the image without its baked-in mask
        ViewVisibilityUtils.setVisible(watermarkText, !showMask && image.mask != null)
        // With the mask shown, the image already has it applied. Otherwise the unmasked image is
        // loaded and the overlay view draws the mask text instead.
        if (showMask) {
            (Glide.with(binding.ivImage)
                .load(image.imagePath)
                .centerInside() as RequestBuilder<*>)
                .into(binding.ivImage)
        } else {
            (Glide.with(binding.ivImage)
                .load(image.imagePathNoMask)
                .centerInside() as RequestBuilder<*>)
                .into(binding.ivImage)
            val mask = image.mask
            // Without a mask the overlay stays hidden, and its earlier text params are left
            // unchanged.
            if (mask != null) {
                binding.mask.setTextParams(mask.text, mask.alpha, mask.textSize, mask.textColor)
            }
        }
    }

    /**
     * A payload bind only reapplies the mask text params. The image is not reloaded, and the
     * payload contents are ignored.
     */
    override fun bindItemPayload(binding: ViewDataBinding, item: Any, position: Int, viewType: Int, payloads: List<Any>) {
        binding as ImageWatermarkBindingBase
        item as RCOcrRecordBean
        val mask = item.a4Image.mask
        if (mask != null) {
            binding.mask.setTextParams(mask.text, mask.alpha, mask.textSize, mask.textColor)
        }
    }

    /** Shows [record]'s A4 sheet as the one row of this source. */
    fun setRecord(record: RCOcrRecordBean) = setData(listOf(record))

    /** Rebinds the row at [position] with [payload], so only its watermark is redrawn. */
    fun bindMask(position: Int, payload: Any) = notifyItem(position, payload)

    /** A tap on the sheet: the record, its position and its view type. */
    fun setOnCropRequest(block: (RCOcrRecordBean, Int, Int) -> Unit) =
        setOnItemClick { data, position, viewType -> block(data as RCOcrRecordBean, position, viewType) }
}
