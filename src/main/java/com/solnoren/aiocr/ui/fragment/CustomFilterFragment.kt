/*
 * Shows the image at the "path" argument through a GPU brightness/threshold/sharpness/contrast
 * filter seeded from the "config" argument, and lets one seekbar edit whichever parameter the
 * radio group selects. Each seek event updates both the filter and mConfig, then re-renders the
 * preview. The right top-bar action saves the filtered bitmap, replaces the previous saved file,
 * returns mConfig as the RESULT_OK extra and finishes. The help action finishes without setting a
 * result.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CustomFilterCheckListener
import app.ocr.main.ui.fragment.CustomFilterToggleListener
import app.main.ui.databinding.CustomFilterBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setOnSeekChanged
import common.util.coroutine.ext.dispatch.withIoContext

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter

import jp.co.cyberagent.android.gpuimage.GPUImage

import kotlinx.coroutines.launch

import java.io.File

@Route(path = "/app/PATH_CUSTOM_FILTER")
class CustomFilterFragment : BaseBindingFragment<CustomFilterBinding>() {
    /**
     * Falls back to a default CustomFilter when no "config" argument exists; seek events and
     * save() mutate this same instance before it is returned to the caller.
     */
    val mConfig by lazy {
        arguments?.getParcelable<CustomFilter>("config") ?: CustomFilter()
    }
    /**
     * Built once on first access, so the preview and every seek event share one filter whose
     * parameters start from mConfig.
     */
    val mFilter by lazy {
        GpuImageBrightnessSharpenFilter(mConfig.haveWhiteBlack, true).apply {
            setBrightness(mConfig.light)
            // The threshold is written to the field and pushed to the shader uniform
            val value = scaleValue(mConfig.whiteBlack, 0f, 1f)
            getLuminanceThresholdFilter().setThreshold(value)
            setSharpness(mConfig.sharp)
            setContrast(mConfig.contrast)
        }
    }
    /**
     * An absent "path" argument becomes an empty string.
     */
    private val mPath by lazy {
        arguments?.getString("path") ?: ""
    }
    /**
     * Renders the current filter onto the full image, not the on-screen preview.
     */
    suspend fun save() {
        val bitmap = mDataBinding.gpuImageView.gpuImage.bitmapWithFilterApplied
        val filterImage = withIoContext {
            FileUtils.saveBitmap(bitmap)
        }
        // The old file is deleted only after the new save returns, so if saving throws, the
        // previous result stays on disk and in mConfig.
        mConfig.filterImage?.let {
            FileUtils.deleteFile(it)
        }
        mConfig.filterImage = filterImage
    }

    override fun initView(dataBinding: CustomFilterBinding) {
        lifecycleScope.launch {
            val size = BitmapUtils.getOrientedSize(mPath)
            // The view ratio comes from the oriented size, e.g. 3000 wide by 4000 high gives 0.75.
            mDataBinding.gpuImageView.setRatio(size.width * 1f / size.height)
            mDataBinding.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
            mDataBinding.gpuImageView.setImage(File(mPath))
            mDataBinding.gpuImageView.filter = mFilter
        }
        mDataBinding.toggle.setOnCheckedChangeListener(CustomFilterToggleListener(this))

        // The seekbar starts at the light value whatever radio button is initially checked.
        mDataBinding.seekbar.progress = mConfig.light
        mDataBinding.radioGroup.setOnCheckedChangeListener(CustomFilterCheckListener(this))
        mDataBinding.seekbar.setOnSeekChanged { progress ->
            when (mDataBinding.radioGroup.checkedRadioButtonId) {
                R.id.rb_black_white -> {
                    val value = mFilter.scaleValue(progress, 0f, 1f)
                    mFilter.getLuminanceThresholdFilter().setThreshold(value)
                    mConfig.whiteBlack = progress
                }
                R.id.rb_contrast -> {
                    mFilter.setContrast(progress)
                    mConfig.contrast = progress
                }
                R.id.rb_light -> {
                    mFilter.setBrightness(progress)
                    mConfig.light = progress
                }
                R.id.rb_sharp -> {
                    mFilter.setSharpness(progress)
                    mConfig.sharp = progress
                }
            }
            mDataBinding.gpuImageView.requestRender()
        }
    }

    /**
     * A disabled seekbar is drawn at 30% opacity.
     */
    fun setSeekBarEnabled(enabled: Boolean) {
        if (enabled) {
            mDataBinding.seekbar.alpha = 1f
            mDataBinding.seekbar.isEnabled = true
        } else {
            mDataBinding.seekbar.alpha = .3f
            mDataBinding.seekbar.isEnabled = false
        }
    }

    override fun onRightClick() {
        // save() must finish first so the returned config carries the new filterImage path.
        lifecycleScope.launch {
            save()
            baseActivity.setResult(RESULT_OK, Intent().apply {
                putExtra("config", mConfig)
            })
            baseActivity.finish()
        }
    }

    override fun onHelpClick() {
        // Closes without setting a result, so the caller receives no updated config.
        baseActivity.finish()
    }

    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.drawable.vector_close_24px, null).leftImage
        return TopBarItem(leftImage, null, 0, null, null, null, R.drawable.icon_erase_save, null, 0, null, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_filter
    }

    companion object {
        const val ZERO = 0
    }
}
