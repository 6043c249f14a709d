/*
 * Test screen that previews the images whose paths arrive in the arguments and lets the user try
 * GPU filters on them. currentPosition decides which file is shown, and the radio group picks a
 * filter through FilterRadioListener. The apply and cancel buttons hand control to
 * FilterCycleListener and FilterCancelListener. Four seek bars push their values into the current
 * filterListener's adjustment and then re-render the preview. mFileter maps each radio button id
 * to the filter that button selects.
 */
package com.solnoren.aiocr.ui.test

import ocr.main.module.ui.filter.FilterAdapter
import common.ocr.core.ui.filter.FilterCancelListener
import ocr.main.module.ui.filter.FilterCycleListener
import ocr.main.module.ui.filter.FilterRadioListener
import app.main.ui.databinding.FilterPanelBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setOnSeekChanged as bindProgress
import imagefilter.gpu.render.effect.custom.adjust.HalfFilter
import imagefilter.gpu.render.effect.custom.adjust.OneAndHalfFilter
import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R

import java.io.File

import jp.co.cyberagent.android.gpuimage.GPUImage

@Route(path = "/app/TEST_FILETER")
class TestFilterFragment : BaseBindingFragment<FilterPanelBinding>() {
    override fun getLayoutId(): Int =
        R.layout.filter_panel

    var filterListener: FilterAdapter? = null
    override fun createTitleConfig(): TopBarItem =
        TopBarItem(
            TopBarBuilder(R.mipmap.ic_back, null).leftImage, null, 0, "滤镜测试",
            null, null, 0, null, 0, null, null
        )

    /**
     * Falls back to an empty list when no "path" argument is given.
     */
    val mList: ArrayList<String> by lazy {
        arguments?.getStringArrayList("path")
            ?: arrayListOf()
    }

    val currentPosition = MutableLiveData<Int>()

    override fun initView(dataBinding: FilterPanelBinding) {
        // Each new position loads that file and labels it as the position plus one over the total;
        // for example, index 0 of 3 images reads 1/3.
        observeData(currentPosition) {
            mDataBinding.previewView.setImage(File(mList[it]))
            mDataBinding.contrastLabel.text = "${it + 1}/${mList.size}"
            // A re-render is requested only once a filter has been set on the preview.
            if (mDataBinding.previewView.filter != null) {
                mDataBinding.previewView.requestRender()
                mDataBinding.previewView.postInvalidate()
            }
        }
        mDataBinding.previewView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        // Attached before the check(btn1) call below, so that call can already reach
        // FilterRadioListener.
        mDataBinding.modeGroup.setOnCheckedChangeListener(FilterRadioListener(this))
        currentPosition.value = 0
        mDataBinding.modeGroup.check(com.solnoren.aiocr.R.id.btn1)
        mDataBinding.applyButton.setOnClickListener(FilterCycleListener(this))
        // While filterListener or its adjustment is null, moving a slider only re-renders the
        // preview.
        mDataBinding.seekBarLight.bindProgress {
            filterListener?.adjustment?.setBrightness(it)
            mDataBinding.previewView.requestRender()
        }
        mDataBinding.seekBarSharp.bindProgress {
            filterListener?.adjustment?.setSharpness(it)
            mDataBinding.previewView.requestRender()
        }
        mDataBinding.seekBarBlack.bindProgress {
            filterListener?.adjustment?.setBlackPoint(it)
            mDataBinding.previewView.requestRender()
        }
        mDataBinding.seekBarContrast.bindProgress {
            filterListener?.adjustment?.setContrast(it)
            mDataBinding.previewView.requestRender()
        }
        mDataBinding.cancelButton.setOnClickListener(FilterCancelListener(this))
    }


    companion object {
        val initialPosition: Int = 0
    }


    /**
     * Keyed by radio button id. btn3 and btn4 both use GpuImageBrightnessSharpenFilter and differ
     * only in the second constructor flag.
     */
    val mFileter: HashMap<Int, Any> by lazy {
        HashMap<Int, Any>().apply {
            put(com.solnoren.aiocr.R.id.btn1, HalfFilter(0.5f))

            put(com.solnoren.aiocr.R.id.btn2, OneAndHalfFilter(1.5f))
            put(com.solnoren.aiocr.R.id.btn3, GpuImageBrightnessSharpenFilter(false, false))
            put(com.solnoren.aiocr.R.id.btn4, GpuImageBrightnessSharpenFilter(false, true))
        }

    }


}
