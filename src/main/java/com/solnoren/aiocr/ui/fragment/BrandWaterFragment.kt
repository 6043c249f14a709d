/*
 * Brand-style watermark overlay bound to the brand_config layout: it supplies the base class with
 * its rotation, touch, time and location views and leaves the date view unset, so no date dialog
 * is wired. setupBrandConfig, called by the base class at start and on each brand event, pushes
 * the config into the binding and loads its brand image into ivBrand. Tapping the content block
 * routes to the brand editor with the current waterInfo.brand.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.BrandConfigBinding
import app.ui.image.ImageLoader
import core.common.android.view.ext.singleClick
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.widget.TextView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.BrandConfig
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout

class BrandWaterFragment : BaseWaterFragment<BrandConfigBinding>() {

    override fun getLayoutId() = R.layout.brand_config

    override fun fillInfoToViewAndSetListener(cameraWaterInfo: CameraWaterInfo) {
        super.fillInfoToViewAndSetListener(cameraWaterInfo)
        // Registered after the base class fills the text views; the current brand goes along as
        // the "brandConfig" parcelable.
        mDataBinding.llContent.singleClick {
            ARouter.getInstance().build("/app/EDIT_BRAND_CONFIG")
                .withParcelable("brandConfig", waterInfo.brand)
                .navigation(baseActivity)
        }
    }

    /**长按的风格*/
    override fun getLongPressStyle() = TouchLayout.LongPressStyle.BACKGROUND
    override fun getRotateLayout(): RotationLayout = mDataBinding.rotateLayout

    override fun setupBrandConfig(brandConfig: BrandConfig) {
        mDataBinding.setBrandConfig(brandConfig)
        ImageLoader.load(mDataBinding.ivBrand, brandConfig.brandImage.value, R.drawable.ic_logo)
    }

    override fun getTimeView(): TextView = mDataBinding.tvTime
    override fun getLocationView(): TextView = mDataBinding.tvLocation
    override fun getTouchLayout(): TouchLayout = mDataBinding.touchLayout
    override fun getContentViews(): Array<View> = arrayOf(mDataBinding.llContent)

}
