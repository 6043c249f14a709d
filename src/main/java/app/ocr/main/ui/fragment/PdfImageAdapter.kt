/*
 * Binds each OCR result as a page preview sized to the PDF config. Each preview shows the cropped
 * image, a watermark overlay, up to five signatures and buttons to remove the ad or the watermark.
 * A full bind measures each crop file once and caches the size. A payload bind refreshes only the
 * text mask, the ad layer and the remove button. updateConfig redraws every item in full, while
 * refreshMasks sends the "updateMask" payload for the lighter path. Taps report to deleteWater
 * with true for the text watermark and false for the ad.
 */
package app.ocr.main.ui.fragment

import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.bean.RCPdfDirection
import com.solnoren.aiocr.model.bean.RCPdfSize
import com.solnoren.aiocr.model.bean.RCSignBean
import com.hd.rectificationlib.R

import common.app.base.adapter.BaseRecyclerViewAdapter
import app.ui.image.StatusBarUtils as ScreenUtils
import app.main.ui.databinding.WatermarkSignBinding
import app.core.ocr.ui.viewmodel.AppContextHolder as AppGlobals
import app.ocr.data.source.local.AppSettings as UserManager
import app.ui.image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import core.common.android.view.ext.onClick
import core.common.android.view.ext.setVisible

class PdfImageAdapter(
    var config: RCPdfConfig = RCPdfConfig(),
    val waterMarkPath: String,
    val deleteWater: (Boolean) -> Unit
) : BaseRecyclerViewAdapter<RCOcrResultBean>(R.layout.item_watermark_sign_image) {
    /**
     * Item width is the screen width minus the q45 margin on both sides.
     */
    var itemWidth = ScreenUtils.screenWidth - AppGlobals.application.resources.getDimensionPixelOffset(
        R.dimen.q45
    ) * 2

    /**
     * Image bounds keyed by crop file path, so each file is decoded for its size only once per
     * adapter.
     */
    val sizeCache = mutableMapOf<String, Size>()

    override fun bindItem(
        dataBinding: ViewDataBinding,
        data: RCOcrResultBean,
        position: Int,
        itemType: Int
    ) {
        dataBinding as WatermarkSignBinding
        // The remove button shows only on the first item and only for non-VIP users. VIP status is
        // read again on every bind.
        val vipPrivileges =
            UserManager.getUserPref().isVip
        // With inJustDecodeBounds, decoding reads only the dimensions, not the pixels. If an
        // exception is thrown, the size falls back to 200 by 200.
        val size = sizeCache.getOrPut(data.cropFile) {
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(data.cropFile, options)
                Size(options.outWidth, options.outHeight)
            } catch (_: Exception) {
                Size(200, 200)
            }

        }
        val layoutParams = dataBinding.contentLayout.layoutParams
        layoutParams.width = itemWidth
        // Auto keeps the image's own aspect ratio. For example, a 1000x2000 crop with an itemWidth
        // of 900 gives a height of 1800.
        if (config.size == RCPdfSize.Auto) {
            layoutParams.height = itemWidth * size.height / size.width
        } else {
            // Fixed sizes use the paper ratio. Horizontal multiplies by width over height and
            // vertical by height over width. Any other direction picks one of these by whether the
            // image is wider than it is tall.
            if (config.direction == RCPdfDirection.Horizontal) {
                layoutParams.height =
                    itemWidth * config.size.width / config.size.height
            } else if (config.direction == RCPdfDirection.Vertical) {
                layoutParams.height =
                    itemWidth * config.size.height / config.size.width
            } else {
                if (size.width > size.height) {
                    layoutParams.height =
                        itemWidth * config.size.width / config.size.height
                } else {
                    layoutParams.height =
                        itemWidth * config.size.height / config.size.width
                }
            }
        }
        dataBinding.contentLayout.layoutParams = layoutParams
        ImageLoader.loadImage(dataBinding.logoView)
            .load(data.displayImage)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(dataBinding.logoView)
        ImageLoader.loadImage(dataBinding.viewMask)
            .load(waterMarkPath)
            .into(dataBinding.viewMask)
        //广告蒙层
        dataBinding.viewNoVip.setVisible(config.haveAdMask)
        //会员蒙层
        dataBinding.viewVip.setVisible(false)
        //取消水印按钮
        dataBinding.btnRemove.setVisible(!vipPrivileges && position == 0)
        //水印
        dataBinding.mask.setVisible(config.mask != null)
        // Text, alpha, size and colour are applied only when a mask exists. With no mask, the view
        // is simply hidden.
        config.mask?.let {
            dataBinding.mask.setTextParams(
                it.text,
                it.alpha,
                it.textSize,
                it.textColor
            )
        }
        dataBinding.btnRemoveMask.onClick {
            deleteWater(true)
        }
        //取消广告
        dataBinding.btnRemove.onClick {
            deleteWater(false)
        }
        // Tapping the overlay reports true when a text mask is set and false otherwise, matching
        // the two remove buttons.
        dataBinding.viewMask.onClick {
            if (config.mask == null) {
                deleteWater(false)
            } else {
                deleteWater(true)
            }
        }
        val signViews = listOf(
            dataBinding.firstSignView,
            dataBinding.secondSignView,
            dataBinding.thirdSignView,
            dataBinding.fourthSignView,
            dataBinding.fifthSignView
        )
        // Slots beyond data.signs are set to INVISIBLE rather than GONE, so they keep their space.
        // Signs past the fifth are never shown, and touch is off in every slot.
        signViews.forEachIndexed { index, signView ->
            signView.canTouch = false
            if (index < data.signs.size) {
                signView.setData(data.signs[index] as RCSignBean)
                signView.visibility = View.VISIBLE
            } else {
                signView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Rebinds every item fully, so heights are recomputed after a size or direction change.
     */
    fun updateConfig(config: RCPdfConfig) {
        this.config = config
        notifyRangeChanged(0, dataSize())
    }

    /**
     * Stores the config and marks items with the updateMask payload instead of doing a full
     * rebind.
     */
    fun refreshMasks(config: RCPdfConfig) {
        this.config = config
        for (i in 0..dataSize()) {
            updateItem(i, "updateMask")
        }
    }


    data class Size(var width: Int, var height: Int)

    /** The config under the name the preview page sets it by. */
    var pdfConfig: RCPdfConfig
        get() = config
        set(value) { config = value }

    fun refreshConfig(config: RCPdfConfig) = updateConfig(config)

    fun refreshWaterMark(config: RCPdfConfig) = refreshMasks(config)


    /**
     * The payload path skips sizing, image loading, signatures and click setup. It updates only
     * the text mask, the ad mask and the remove button from the current config.
     */
    override fun bindItemWithPayloads(
        dataBinding: ViewDataBinding,
        data: RCOcrResultBean,
        position: Int,
        itemType: Int,
        payloads: MutableList<Any>
    ) {
        dataBinding as WatermarkSignBinding
        //水印
        dataBinding.mask.setVisible(config.mask != null)
        config.mask?.let {
            dataBinding.mask.setTextParams(
                it.text,
                it.alpha,
                it.textSize,
                it.textColor
            )
        }
        //广告蒙层
        dataBinding.viewNoVip.setVisible(config.haveAdMask)
        val vipPrivileges =
            UserManager.getUserPref().isVip
        //会员蒙层
        dataBinding.viewVip.setVisible(false)
        //取消水印按钮

        dataBinding.btnRemove.setVisible(!vipPrivileges && position == 0)
    }
}
