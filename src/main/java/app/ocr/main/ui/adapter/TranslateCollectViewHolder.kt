/*
 * Binds a saved translation as its original text above the translated text, with an optional check
 * image that reflects the item's isCheck flag.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.ImageTextBinding
import app.main.adapter.base.BaseBindingViewHolder

import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.TranslateCollect

class TranslateCollectViewHolder : BaseBindingViewHolder<ImageTextBinding, TranslateCollect>(R.layout.image_text) {

    /**
     * This is read on every bind, so after it changes, rows must be bound again before the check
     * image appears or disappears.
     */
    var checkVisible = false

    override fun onBindBinding(
        dataBinding: ImageTextBinding, data: TranslateCollect, position: Int, dataType: Int
    ) {
        dataBinding.titleText.text = data.originalText
        dataBinding.subtitleText.text = data.translateText
        dataBinding.previewImage.visibility = if(checkVisible) View.VISIBLE else View.GONE
        dataBinding.previewImage.isSelected = data.isCheck
    }

}
