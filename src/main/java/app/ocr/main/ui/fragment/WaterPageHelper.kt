/*
 * Drives the watermark camera mode. initViews shows the watermark container and buttons, then
 * mounts the fragment for the saved style. showWaterStyle swaps fragments in the container through
 * the fragment manager and records the active one in currentFragment; onRotate, onViewReady and
 * launchOcr read it. launchOcr takes the first photo and attaches the current watermark config
 * with time locked. It then wraps all photos in a WaterCamera record and opens the result page
 * through ARouter.
 */
package app.ocr.main.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.CameraSettingsBinding
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.fragment.BaseWaterFragment
import com.solnoren.aiocr.ui.fragment.BrandWaterFragment
import com.solnoren.aiocr.ui.fragment.HumanWaterFragment
import com.solnoren.aiocr.ui.fragment.LocationWaterFragment
import com.solnoren.aiocr.ui.fragment.PageHelper
import com.solnoren.aiocr.ui.fragment.WeatherWaterFragment

class WaterPageHelper(dataBing: CameraSettingsBinding,
                      funcName: String,
                      val fragmentManager: FragmentManager
):PageHelper(dataBing, funcName){
    /**
     * Null when no watermark is shown; overwritten on every showWaterStyle call.
     */
    var currentFragment : BaseWaterFragment<*>? = null
    override fun initViews() {
        super.initViews()
        dataBinding.pickerView.setIsDispatch(true)
        ViewVisibilityUtils.setVisible(dataBinding.pagesContainer,
            true)
        ViewVisibilityUtils.setVisible(dataBinding.btnLocation, true)
        ViewVisibilityUtils.setVisible(dataBinding.btnWater, true)
        // Starts at rotation 0 with the style stored in AppSettings.
        showWaterStyle(AppSettings.waterStyle,0)

    }
    fun showWaterStyle(style: WaterStyle, rotation:Int){
        // Each style maps to one fragment; None maps to null, meaning no watermark.
        val styleFragment : BaseWaterFragment<*>? = when (style) {
            WaterStyle.None -> null
            WaterStyle.ClassicWater -> CameraWaterFragment()
            WaterStyle.WeatherWater -> WeatherWaterFragment()
            WaterStyle.LocationWater -> LocationWaterFragment()
            WaterStyle.MeetingWater -> WaterTimeFragment()
            WaterStyle.HumanWater -> HumanWaterFragment()
            WaterStyle.BrandWater -> BrandWaterFragment()
        }
        // The new fragment receives a CameraWaterInfo built from the style under the "waterInfo"
        // argument key.
        styleFragment?.let {
            val bundle = Bundle()
            bundle.putParcelable("waterInfo", CameraWaterInfo(style))
            styleFragment.arguments = bundle
        }

        // With no new fragment, only a mounted one is removed; if none is mounted, nothing
        // happens.
        if (styleFragment == null) { //不需要显示水印
            currentFragment?.let {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(it)
                transaction.commit()
            }
        } else {
            val transaction = fragmentManager.beginTransaction()
            // replace swaps out whatever occupies the container, so the previous fragment needs no
            // separate removal.
            transaction.replace(com.solnoren.aiocr.R.id.pages_container, styleFragment)
            transaction.commit()
            styleFragment.setRotation(rotation)
        }

        // Stored even when null, so later rotations and launches see that no watermark is active.
        currentFragment = styleFragment
    }

    override fun onViewReady() {
        // currentFragment keeps its reference after this removal, so onRotate and launchOcr still
        // reach the removed fragment.
        currentFragment?.let {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
        }
    }

    override fun onRotate(rotation: Int) {
        currentFragment?.setRotation(rotation)
    }

    override fun launchOcr(
        photo: ArrayList<RCOcrResultBean>,
        context: Activity,
        fromCamera: Boolean
    ) {
        // An empty photo list shows a toast asking to take or pick a photo and stops there.
        if (photo.isEmpty()) {
            AppContextHolder.showToast("请拍摄或选择图片")
            return
        }

        val result = photo[0]
        // Without a watermark fragment a default CameraWaterInfo is used; both the top-level and
        // the brand take-time are then locked.
        val waterInfo =  currentFragment?.genConfig() ?: CameraWaterInfo()
        waterInfo.lockTime = true
        waterInfo.brand.takeTime.lockTime = true
        result.cameraWaterInfo = waterInfo
        val type = RCOcrType.WaterCamera
        // The record keeps the whole photo list as its result and uses the first photo's display
        // image as its cover, with multigraph false.
        val record = RCOcrRecordBean(
            LocalHelper.createRecordName(type.des),
            ocrType = type,
            cover = result.displayImage, multigraph = false, ocrResult = photo
        )
        // The record travels under the "paramOne" key, with the alpha_in and alpha_out transition
        // animations.
        ARouter.getInstance()
            .build("/app/IMAGE_WATER_RESULT")
            .withParcelable("paramOne", record)
            .withTransition(com.hd.rectificationlib.R.anim.alpha_in, com.hd.rectificationlib.R.anim.alpha_out)
            .navigation(context)
    }

}
