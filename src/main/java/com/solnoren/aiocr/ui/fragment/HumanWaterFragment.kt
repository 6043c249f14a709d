/*
 * Supplies the base watermark fragment with the views of the rotating container layout: rotation
 * and touch layouts, the date, location and time text views, and the content views handed back as
 * a group. Filling in watermark info also loads the avatar and makes a tap on it open a picker for
 * one photo, whose result updates both this fragment's info and the stored head image setting.
 */
package com.solnoren.aiocr.ui.fragment

import android.view.View
import android.widget.TextView
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.RotatingContainerBinding
import app.ui.image.ImageLoader
import core.common.android.view.ext.onClick
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout

class HumanWaterFragment : BaseWaterFragment<RotatingContainerBinding>() {

    companion object {
        const val sourceType = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.rotating_container
    }

    override fun getRotateLayout(): RotationLayout {
        return mDataBinding.rotateLayout
    }

    override fun getTouchLayout(): TouchLayout {
        return mDataBinding.touchLayout
    }

    override fun getDateView(): TextView {
        return mDataBinding.tvDate
    }

    override fun getLocationView(): TextView {
        return mDataBinding.tvLocation
    }

    override fun getTimeView(): TextView {
        return mDataBinding.tvTime
    }

    /**
     * The avatar frame is returned together with the three text views.
     */
    override fun getContentViews(): Array<View> {
        return arrayOf(
            mDataBinding.flAvatar,
            mDataBinding.tvDate,
            mDataBinding.tvLocation,
            mDataBinding.tvTime
        )
    }

    override fun fillInfoToViewAndSetListener(waterInfo: CameraWaterInfo) {
        super.fillInfoToViewAndSetListener(waterInfo)
        ImageLoader.load(mDataBinding.ivAvatar, waterInfo.headImage, R.drawable.default_head)
        mDataBinding.flAvatar.onClick {
            RouterUtils.toSelectPhoto(
                baseActivity,
                1,
            ) { activity, mediaItems ->
                activity.finish()
                // Only the first selected item is used, which matches the count of 1 passed to the
                // picker.
                this@HumanWaterFragment.waterInfo.headImage = mediaItems[0]
                AppSettings.headImage = mediaItems[0]
                ImageLoader.load(mDataBinding.ivAvatar, this@HumanWaterFragment.waterInfo.headImage, R.drawable.default_head)
            }
        }
    }
}
