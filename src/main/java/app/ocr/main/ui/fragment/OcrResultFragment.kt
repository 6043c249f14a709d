/*
 * Shows one OCR result: the image from the bean passed in the arguments, and a title only when the
 * bean holds neither an OCR result nor object recognition results.
 */
package app.ocr.main.ui.fragment

import android.os.Bundle
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import app.main.ui.databinding.TwoIconBinding
import app.ocr.base.fragment.BaseBindingFragment
import app.ui.image.ImageLoader
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

class OcrResultFragment : BaseBindingFragment<TwoIconBinding>() {

    lateinit var ocrResultBean: RCOcrResultBean
    override fun readArguments(arguments: Bundle) {
        // Both paths assign the lateinit field that initView reads; a missing parcelable gives a
        // bean with an empty recordId.
        ocrResultBean = arguments.getParcelable("paramOne") ?: RCOcrResultBean(recordId = "")
    }

    override fun getLayoutId(): Int {
        return 2131493508
    }

    override fun initView(binding: TwoIconBinding) {
        ImageLoader.with(baseActivity).asBitmap()
            .load(ocrResultBean.displayImage)
            .into(binding.leftIcon)
        ViewVisibilityUtils.setVisible(binding.titleText,
            !ocrResultBean.isHaveOcr() && !ocrResultBean.hasObjectRecognizeResult())
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }
}
