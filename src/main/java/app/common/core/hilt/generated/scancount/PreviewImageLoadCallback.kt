package app.common.core.hilt.generated.scancount

import app.main.ui.databinding.ScanResultBinding3 as ScanResultBinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment

/**
 * 预览图像加载回调类
 * 继承自edbgMWX，负责处理预览图像加载完成后的界面更新
 */
class PreviewImageLoadCallback(
    val holder: ScanResultBinding,  // 扫描结果绑定对象
    val fragment: ImageCountPreviewFragment,  // 图像计数预览片段
    val ocrResult: RCOcrResultBean  // OCR识别结果Bean
) : CustomTarget<Bitmap>() {
    // 图像加载成功回调
    override fun onResourceReady(resource: Bitmap, k: Transition<in Bitmap>?) {
        // 设置加载完成的图像
        holder.countImage.setImageBitmap(resource)

        // 应用计数样式
        fragment.applyStyle(ocrResult, ocrResult.countStyle, true)
    }

    /**
     * When the load is cleared, the image view drops the loaded bitmap and shows the given drawable;
     * no count style is applied.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {
        holder.countImage.setImageDrawable(errorDrawable)
    }
}
