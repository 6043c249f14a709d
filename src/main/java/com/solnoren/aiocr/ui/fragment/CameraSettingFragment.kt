/*
 * Camera settings screen: it shows three switches for AppSettings flags and the name of the
 * current filter, and opens a filter dialog from a button. The switch listeners are shared
 * singleton instances. When the screen pauses, it works out the preview and capture sizes again on
 * a background dispatcher. If a size list is still empty, it leaves a handler on
 * GlobalFindDefaultSizeSetting so the choice is made once the sizes exist.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.R
import app.album.media.camera.CameraSize
import app.ocr.main.ui.fragment.CameraSettingCheckListener
import app.ocr.main.ui.fragment.CameraSettingSwitchListener
import app.ocr.main.ui.fragment.CameraSettingSwitchListener2
import app.main.ui.databinding.BaseSwitchBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.title.TopBarItem
import app.base.views.widget.title.TopBarBuilder
import app.ocr.base.fragment.BaseBindingFragment
import common.util.coroutine.ext.dispatch.withIo as runInBackground
import core.common.android.view.ext.onSingleClick as setDebouncedClick
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.ui.dialog.CameraFilterSettingDialog
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.album.camerax.GlobalFindDefaultSizeSetting
import kotlinx.coroutines.launch

@Route(path = "/app/CAMERA_SETTING")
class CameraSettingFragment : BaseBindingFragment<BaseSwitchBinding>() {

    /**
     * 相机过滤器设置弹窗
     */
    private val cameraFilterDialog: CameraFilterSettingDialog by lazy {
        // The dialog is built once, on first use, with baseActivity as its host. Its callback sets
        // the label again from RCFilter.selectRcFilter, so the screen shows whatever filter the
        // dialog picked.
        CameraFilterSettingDialog(baseActivity) {
            mDataBinding.labelText.setText(RCFilter.selectRcFilter.filterName)
        }
    }

    override fun initView(dataBinding: BaseSwitchBinding) {
        // The stored values are applied before the listeners are attached below, so setting
        // isChecked here does not call those listeners.
        mDataBinding.firstSwitch.isChecked = AppSettings.isAutoOpenOcr
        mDataBinding.thirdSwitch.isChecked = AppSettings.autoCrop
        mDataBinding.secondSwitch.isChecked = AppSettings.isOpenCameraHighSize

        mDataBinding.labelText.setText(RCFilter.selectRcFilter.filterName) // 滤镜或处理模式

        mDataBinding.firstSwitch.setOnCheckedChangeListener(CameraSettingSwitchListener.INSTANCE)
        mDataBinding.thirdSwitch.setOnCheckedChangeListener(CameraSettingCheckListener.INSTANCE)
        mDataBinding.secondSwitch.setOnCheckedChangeListener(CameraSettingSwitchListener2.INSTANCE)

        //过滤器
        mDataBinding.btnFilter.setDebouncedClick {
            cameraFilterDialog.showFullWidth()
            Tracker.trackClick("我的-拍照设置", name = "滤镜处理模式")
        }
    }

    // openHigh 时取列表首项，否则按默认策略选择
    fun selectPreviewSize(list: List<CameraSize>, isCustomSize: Boolean): CameraSize {
        // An empty list gives a default CameraSize instead of failing on list[0]. With
        // isCustomSize true, the first entry of the stored order is used.
        return if (list.isEmpty()) {
            CameraSize()
        } else {
            if (isCustomSize) {
                list[0]
            } else {
                GlobalFindDefaultSizeSetting.findDefaultSize(
                    list
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //预览质量
        lifecycleScope.launch {
            runInBackground {
                // The flag is read once, so both sizes use the same value. Any pending handler
                // also keeps the value it had at this pause.
                val openHigh = AppSettings.isOpenCameraHighSize

                val previewSizeList = AppSettings.previewSizes
                if (previewSizeList.isEmpty()) {
                    // 尺寸列表尚未获取时，交由回调在获取后选择
                    GlobalFindDefaultSizeSetting.findDefaultSizeHandler = {
                        selectPreviewSize(
                            it,
                            openHigh
                        )
                    }
                } else {
                    AppSettings.previewSize = selectPreviewSize(previewSizeList, openHigh)
                }
                // 拍照质量
                val cameraSizeList = AppSettings.cameraSizes
                if (cameraSizeList.isEmpty()) {
                    // If both lists are empty, this sets the same handler property as the preview
                    // branch, so this lambda replaces the earlier one.
                    GlobalFindDefaultSizeSetting.findDefaultSizeHandler = {
                        selectPreviewSize(
                            it,
                            openHigh
                        )
                    }
                } else {
                    AppSettings.captureSize = selectPreviewSize(cameraSizeList, openHigh)
                }
            }
        }
    }

    /**
     * The top bar has a back icon and the title; the remaining arguments are null or 0.
     */
    override fun createTitleConfig(): TopBarItem {
        return TopBarItem(
            TopBarBuilder(R.drawable.ic_back, null).style,
            null, 0, "拍照设置", null, null, 0, null, 0, null, null
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_base_switch
    }
}
