/*
 * Runs the erase-page camera mode by placing an ErasePageFragment card over the camera screen and
 * switching the camera controls as that card's buttons are pressed. initViews must run first,
 * because it commits the fragment and sets this helper as its listener. onConfirm switches to the
 * demo capture layout, while onCancel, clearResults and onViewReady go back through resetDemoView.
 * addResult reads the fragment's showType: a capture made in TypeDemo goes straight to the
 * multi-OCR screen, and any other capture goes to the base scan handling.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ConfirmCancelCallback
import app.main.ui.databinding.CameraSettingsBinding
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import androidx.fragment.app.FragmentManager
import android.app.Activity
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker
import androidx.fragment.app.FragmentTransaction

class ErasePageCameraHelper(
    dataBinding: CameraSettingsBinding, funcName: String, val manager: FragmentManager
) : PageHelper.OcrCameraScan(dataBinding, funcName, RCOcrType.ErasePage),
    ConfirmCancelCallback {

    /**
     * One lazily built instance is used for the replace, the remove and every showType read, so
     * all of them see the same state.
     */
    val mErasePageFragment by lazy {
        ErasePageFragment()
    }

    override fun clearResults() {
        super.clearResults()
        // Clearing results also puts the camera back into the non-demo layout and the card back
        // into its icon state.
        resetDemoView()
    }

    override fun initViews() {
        super.initViews()
        // Put the erase-page fragment into the camera container
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.replace(R.id.pages_container, mErasePageFragment)
        transaction.commit()
        ViewVisibilityUtils.setVisibility(dataBinding.pagesContainer, true) // the base hid it; the free-trial card shows in it
        // The listener is a plain field, so it is set even though the commit above may not have
        // run yet.
        mErasePageFragment.listener = this

        // The filter button and its spacer are hidden in this mode.
        ViewVisibilityUtils.setVisibility(dataBinding.btnFilter, false)
        ViewVisibilityUtils.setVisibility(dataBinding.spaceFilter, false)
    }

    override fun onViewReady() {
        resetDemoView()
        val loadTransaction = manager.beginTransaction()
        // Once this removal runs, isAdded turns false, so later setShowType calls return early and
        // showType keeps its last value.
        loadTransaction.remove(mErasePageFragment)
        loadTransaction.commit()
    }

    /**
     * This is the demo capture layout. btnNext is made invisible rather than gone, so it keeps its
     * space.
     */
    override fun onConfirm() {
        ViewVisibilityUtils.setVisibility(dataBinding.btnSwitch, false)
        ViewVisibilityUtils.setVisibility(dataBinding.btnCameraBack, true)
        ViewVisibilityUtils.setVisibility(dataBinding.btnAlbum, false)
        ViewVisibilityUtils.setVisibleOrInvisible(dataBinding.btnNext, false)

        dataBinding.pickerView.setIsDispatch(false)

        ViewVisibilityUtils.setVisibility(dataBinding.llTop, false)
        ViewVisibilityUtils.setVisibility(dataBinding.locationCamera, true)
        ViewVisibilityUtils.setVisibility(dataBinding.lavTake, true)

        Tracker.trackEvent("去手写引导窗", eventName = "去手写-免费体验")
    }

    override fun onCancel() {
        resetDemoView()
    }


    fun resetDemoView() {
        // This undoes onConfirm for these four views only; btnSwitch, btnCameraBack, btnNext and
        // pickerView stay as onConfirm left them.
        ViewVisibilityUtils.setVisibleOrInvisible(dataBinding.locationCamera, false)
        ViewVisibilityUtils.setVisibility(dataBinding.llTop, true)
        ViewVisibilityUtils.setVisibility(dataBinding.btnAlbum, true)
        ViewVisibilityUtils.setVisibility(dataBinding.lavTake, false)
        mErasePageFragment.setShowType(ErasePageFragment.ShowType.TypeDemoIcon);
    }

    override fun addResult(rcOcrResultBean: RCOcrResultBean, context: Activity, maxFile: Int) {
        // The first capture while the flag is set clears it and drops the card to its icon state.
        // For example, TypeGuide becomes TypeDemoIcon, the check below fails, and the capture
        // reaches super.
        if (AppSettings.notificationsEnabled) {
            AppSettings.notificationsEnabled = false
            mErasePageFragment.setShowType(ErasePageFragment.ShowType.TypeDemoIcon)
        }
        // In demo mode the captured page goes straight to the result screen
        if (mErasePageFragment.showType == ErasePageFragment.ShowType.TypeDemo) {
            // The demo capture is sent alone in a one-element list with auto-crop on, and maxFile
            // is ignored. The return skips super, so the base never collects this page.
            RouterUtils.navigateToMultiOcr(
                context,
                arrayListOf<RCOcrResultBean?>(rcOcrResultBean),
                RCOcrType.ErasePage,
                isNeedAutoCrop = true
            )
            return
        }
        super.addResult(rcOcrResultBean, context, maxFile)
    }

}
