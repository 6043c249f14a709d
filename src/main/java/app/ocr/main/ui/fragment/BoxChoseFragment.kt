/*
 * Shows an OCR result's display image in a selectable box view and loads its choices in a
 * coroutine. readArguments reads the result bean from the "paramOne" argument, and it must run
 * before initView or getOcrResultBean reads the lateinit field.
 */
package app.ocr.main.ui.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import app.ocr.base.fragment.BaseBindingFragment
import app.main.ui.databinding.BoxChoiceBinding

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.view.BoxToChoseImageView

import kotlinx.coroutines.launch

class BoxChoseFragment : BaseBindingFragment<BoxChoiceBinding>() {
    private lateinit var ocrResultBean: RCOcrResultBean
    /**
     * Handed to the image view only once, in initView, so it must be set before that call.
     */
    var selectChangeListener: BoxToChoseImageView.OnSelectChangeListener? = null
    override fun initView(binding: BoxChoiceBinding) {
        binding as BoxChoiceBinding
        Glide.with(binding.boxImage)
            .load(ocrResultBean.displayImage)
            .into(binding.boxImage)
        binding.boxImage.onSelectChangeListener = selectChangeListener
        // lifecycleScope cancels this load when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            loadBoxChoseItems(this@BoxChoseFragment, binding)
        }
    }

    fun getOcrResultBean(): RCOcrResultBean {
        return ocrResultBean
    }

    override fun readArguments(args: Bundle) {
        ocrResultBean = args.getParcelable("paramOne")!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_box_choice
    }
}
