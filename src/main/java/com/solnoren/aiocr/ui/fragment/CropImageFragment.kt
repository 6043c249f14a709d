/*
 * Shows the image at the path argument in a crop view, lets the user rotate it and switch between
 * aspect ratios, and hands a crop task to a view model scoped to the activity. initView sets the
 * starting ratio and observes the view model's text. onViewClick changes the crop view, and
 * onRightClick builds the decode task. When text emits a path, the screen either stores it in the
 * record and opens the result route, or returns it to the caller through setResult, and then
 * finishes the activity.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.InjectableCropImageBase
import app.ocr.main.ui.fragment.StringViewModel
import app.main.ui.databinding.CropPreviewBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.base.views.widget.title.TopBarItemConfig
import core.common.android.view.ext.visibleOrGone
import com.davemorrissey.labs.subscaleview.ImageSource

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapRegionDecoder
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.Tracker

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so other screens can open it by route.
 */
@Route(path = "/app/CROP_IMAGE_FOR_WATER")
class CropImageFragment : InjectableCropImageBase<ViewDataBinding>()  {
    /**
     * Scoped to the activity, so this instance is shared with the host activity and with other
     * fragments that use activityViewModels.
     */
    private val viewModel: StringViewModel by activityViewModels()
    /**
     * Read once on first access. A missing arguments bundle or a missing key both fall back to
     * false.
     */
    private val isBrandImageCrop: Boolean by lazy { arguments?.getBoolean("isBrandImageCrop", false) ?: false }// 是否为品牌图裁剪
    private val mRecord: RCOcrRecordBean? by lazy {
        arguments?.getParcelable("record")
    }
    /**
     * Falls back to an empty string when no path argument is given. That value is then passed to
     * both ImageSource.uri and BitmapRegionDecoder.
     */
    private val mPath: String by lazy { arguments?.getString("path") ?: "" }

    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding as CropPreviewBinding
        // Cropping a brand image hides the toolbar.
        dataBinding.toolbarLayout.visibleOrGone(!isBrandImageCrop)
        dataBinding.clickListener = this
        with(binding as CropPreviewBinding) {
            // Brand images start at a ratio of 1. Other images start at 0.75, the same value as
            // the 3:4 option in onViewClick.
            if (isBrandImageCrop){
                cropImage.setRadio(1f)
            }else{
                cropImage.setRadio((0.75f))
            }
            cropImage.setImage(ImageSource.uri(mPath))
        }
        observeViewModel(viewModel)
        observeLiveData(viewModel.text) {
            // mRecord is a lazy val, so once it is non-null here it stays non-null, and the !!
            // below relies on that.
            if (mRecord != null){
                mRecord?.firstResult?.originalFile = it
                // 携带数据启动到结果页
                ARouter.getInstance().build("/app/IMAGE_WATER_RESULT")
                    .withParcelable("paramOne", mRecord!!)
                    .withTransition(
                        com.hd.rectificationlib.R.anim.alpha_in,
                        com.hd.rectificationlib.R.anim.alpha_out
                    ) // 添加切换动画效果
                    .navigation(baseActivity)
                // 活动退出
                lifecycleScope.launch {
                    // The finish runs after 100 ms on the lifecycle scope, so the activity ends
                    // after navigation has been issued. The coroutine is cancelled if the
                    // lifecycle is destroyed first.
                    delay(100)
                    baseActivity.finish()
                }
            }else {
                // 返回路径供外部使用
                val intent = Intent()
                // With no record, the cropped path goes back to the activity that started this one
                // for a result.
                intent.putExtra("path", it)
                baseActivity.setResult(RESULT_OK, intent)
                // Uses the same fade animations as the record branch.
                baseActivity.overridePendingTransition(
                    com.hd.rectificationlib.R.anim.alpha_in,
                    com.hd.rectificationlib.R.anim.alpha_out
                )
                baseActivity.finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.crop_preview

    /**
     * topLayout selects 3:4 (0.75) and bottomLayout selects 4:3 (1.3333334, the float nearest to
     * 4/3). Each choice is also reported to Tracker with its scale label.
     */
    override fun onViewClick(view: View) {
        with(binding as CropPreviewBinding) {
            // Both rotate buttons change offset and orientation by the same 90 degrees. Only
            // orientation goes through normalizeDegrees, so two presses of centerLayout starting
            // from 0 leave offset at -180.
            if (view == centerLayout) {
                // 旋转--
                cropImage.offset -= 90
                cropImage.orientation = cropImage.normalizeDegrees(cropImage.orientation - 90)
            } else if (view == cropLayout) {
                // 旋转++
                cropImage.offset += 90
                cropImage.orientation = cropImage.normalizeDegrees(cropImage.orientation + 90)
            }  else if (view == topLayout) {
                // 异设比例为3:4
                cropImage.setRadio(0.75f)
                // 质量埋点
                Tracker.trackPage("拍照打卡-相册图片编辑页面", scale = "3:4")
            } else if (view == bottomLayout) {
                // 异设比例为4:3
                cropImage.setRadio(1.3333334f)
                // 质量埋点
                Tracker.trackPage("拍照打卡-相册图片编辑页面", scale = "4:3")
            }
        }
    }

    override fun onRightClick() {
        // The lambda puts off opening the decoder and cropping until saveCropImage invokes it. It
        // reads the file at mPath again instead of using the displayed image.
        val task = {
            val decoder = BitmapRegionDecoder.newInstance(mPath, false)
            (binding as CropPreviewBinding).cropImage.decodeCroppedBitmap(decoder)
        }
        viewModel.saveCropImage(task)
    }

    override fun createTitleConfig(): TopBarItem {
        // 标题设置相关
        val leftImage = TopBarBuilder(2131231703, null).leftImage
        return TopBarItemConfig(leftImage, null, 0, "编辑图片", null, null, 2131231704, null).toItem()
    }

    companion object {
        const val defaultCode = 0
    }
}
