/*
 * Shows a captured photo with a watermark overlay and lets the user restyle, rename, save or share
 * it, with save and share available only with paid access. initView loads the record through the
 * activity-scoped WaterResultViewModel and posts runnables that render the result, and bindResult
 * sizes the footer frame and posts the watermark drawing. The style dialog swaps a child
 * BaseWaterFragment into the container and lifts the footer while it is visible. lastWaterInfo
 * holds the watermark last rendered or saved, and hasUnsavedWater compares it with the live
 * preview to decide whether saving, sharing or leaving needs new work or a confirm dialog.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CameraWaterFragment
import app.ocr.main.ui.fragment.WaterTimeFragment as CustomWaterFragment
import app.ocr.main.ui.fragment.HiltWaterResultFragmentBase
import app.ocr.main.ui.fragment.ShowFirstResultRunnable
import app.ocr.main.ui.fragment.ShowWaterResultRunnable
import app.ocr.main.ui.fragment.WaterResultRunnable
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.main.ui.databinding.BaseOptionsBinding
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.setVisible

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.ui.dialog.CommonTipDialog
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.dialog.WaterStyleDialog
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/IMAGE_WATER_RESULT")
class WaterResultFragment : HiltWaterResultFragmentBase<BaseOptionsBinding>() {

    /**
     * Record passed under the "paramOne" argument and read on first access, so the argument must
     * be set before initView runs.
     */
    val recordBean: RCOcrRecordBean by lazy { arguments?.getParcelable("paramOne")!! }

    /**
     * Copy of the watermark last shown or written out. It is set in bindResult and after each
     * finished createShareBitmap, and hasUnsavedWater compares it by value.
     */
    var lastWaterInfo: CameraWaterInfo? = null

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its state.
     */
    val viewModel: WaterResultViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_water_result

    override fun initView(dataBinding: BaseOptionsBinding) {
        dataBinding.setClickListener(this)
        // Non-VIP users get FLAG_SECURE on the whole activity window, which blocks screenshots and
        // screen recording for everything shown in that window, not only this fragment.
        if (!AppSettings.getUserPref().isVip()) {
            baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        observeViewModel(viewModel)
        // An empty ocrResult means the record has not been processed yet, so the full load runs.
        // Otherwise the stored result is reused and the record is posted on the event bus as a
        // WaterCamera record.
        if (recordBean.ocrResult.isEmpty()) {
            viewModel.loadData(recordBean) {
                // Posting to the root defers the runnable to a later UI-thread message instead of
                // running it inside the load callback.
                dataBinding.root.post(WaterResultRunnable(this@WaterResultFragment))
            }
        } else {
            viewModel.loadResult(recordBean, recordBean.ocrResult) {
                LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE")
                    .post(RCEvent.AddRecordOcrType(RCOcrType.WaterCamera))
                dataBinding.root.post(ShowFirstResultRunnable(this))
            }
        }
        // The left tab shows the watermarked image with its water and location buttons. The right
        // tab hides them and shows flRight.
        dataBinding.toggle.setTabChange {
            val one = it == CustomToggleButton.Tab.LEFT
            dataBinding.flLeft.setVisible(one)
            dataBinding.flRight.setVisible(!one)
            dataBinding.btnWater.setVisible(one)
            dataBinding.btnLocation.setVisible(one)
        }
        dataBinding.label.text = recordBean.recordName
    }

    // Sizes the image frame to the picture's aspect ratio within the card.
    fun bindResult(bean: RCOcrResultBean) {
        // Copying keeps lastWaterInfo from changing if the bean's watermark is edited in place.
        // The frame fits the relatively longer side. For example, a 4000x3000 image in a 1000x1000
        // card has a ratio of 1.33, which is greater than 1, so w = 1000 and h = 3000 * 1000 /
        // 4000 = 750. Measured sizes are 0 until the card is laid out, so this must run after
        // layout.
        lastWaterInfo = bean.cameraWaterInfo.copy()
        val file = bean.originalFile
        val size = BitmapUtils.getOrientedSize(file)
        val w: Int
        val h: Int
        val parentW = mDataBinding.card.measuredWidth
        val parentH = mDataBinding.card.measuredHeight
        if (size.width * 1F / size.height > parentW * 1F / parentH) {
            w = parentW
            h = (size.height * w * 1F / size.width).toInt()
        } else {
            h = parentH
            w = (size.width * h * 1F / size.height).toInt()
        }
        val layoutParams = mDataBinding.footer.layoutParams
        layoutParams.width = w
        layoutParams.height = h
        mDataBinding.footer.layoutParams = layoutParams
        // Drawing is posted so that it runs after the new layout params are applied.
        mDataBinding.footer.post(ShowWaterResultRunnable(this, file, bean))
    }

    private val waterStyleDialogHeight by lazy {
        resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q660)
    }

    private val waterStyleDialog: WaterStyleDialog by lazy {
        // The callback gets the chosen style. If createWaterFragment returns null, the current
        // watermark view is removed; otherwise the new fragment replaces it in the container.
        // currentWaterFragment is updated in both cases, so later preview reads follow the
        // selection.
        WaterStyleDialog(baseActivity, mDataBinding.header) {
            val fragment = createWaterFragment(it)
            if (fragment == null) {
                val current = currentWaterFragment
                if (current != null) {
                    childFragmentManager.commit {
                        remove(current)
                    }
                }
            } else {
                childFragmentManager.commit {
                    replace(com.hd.trans.R.id.container, fragment)
                }
            }
            currentWaterFragment = fragment
        }.apply {
            // While the dialog is visible, the footer is lifted by how far the bottom of the
            // watermark's touch layout lies below the divider. For example, a touch layout top of
            // 1500 px, a height of 300 px and a divider top of 1600 px give 200, so translationY
            // becomes -200. Hiding the dialog resets it to 0, and with no current watermark
            // fragment nothing moves.
            onShowChanged = {
                val waterFragment = currentWaterFragment
                if (waterFragment != null) {
                    if (it) {
                        val parentPos = IntArray(2)
                        waterFragment.getTouchLayout()
                            ?.getLocationInWindow(parentPos)
                        val currentPos = IntArray(2)
                        this@WaterResultFragment.mDataBinding.divider.getLocationInWindow(currentPos)
                        val keyBoardHeight =
                            parentPos[1] + (currentWaterFragment?.getTouchLayout()?.measuredHeight
                                ?: 0) - currentPos[1]
                        if (keyBoardHeight > 0) {
                            this@WaterResultFragment.mDataBinding.footer.translationY = 0F - keyBoardHeight
                        }
                    } else {
                        this@WaterResultFragment.mDataBinding.footer.translationY = 0F
                    }
                }
            }
        }
    }

    var currentWaterFragment: BaseWaterFragment<*>? = null

    /**
     * Maps the six handled styles to their fragments and returns null for any other style. Each
     * fragment gets a fresh CameraWaterInfo for its style under the "waterInfo" argument, with
     * lockTime set on both the info and its brand take time.
     */
    fun createWaterFragment(style: WaterStyle): BaseWaterFragment<*>? {
        val fragment: BaseWaterFragment<*>? = when (style) {
            WaterStyle.ClassicWater -> CameraWaterFragment()
            WaterStyle.WeatherWater -> WeatherWaterFragment()
            WaterStyle.LocationWater -> LocationWaterFragment()
            WaterStyle.MeetingWater -> CustomWaterFragment()
            WaterStyle.HumanWater -> HumanWaterFragment()
            WaterStyle.BrandWater -> BrandWaterFragment()
            else -> null
        }
        if (fragment != null) {
            val bundle = Bundle()
            val waterInfo = CameraWaterInfo(style)
            waterInfo.lockTime = true
            waterInfo.brand.takeTime.lockTime = true
            bundle.putParcelable("waterInfo", waterInfo)
            fragment.arguments = bundle
        }
        return fragment
    }

    override fun onViewClick(view: View) {
        // The label is refreshed from recordBean in the dialog's callback, so the shown name
        // follows whatever the dialog wrote into recordBean.recordName.
        if (view == mDataBinding.iconTwo || view == mDataBinding.label) {
            RenameRecordDialog(baseActivity, recordBean, viewModel) {
                mDataBinding.label.text = recordBean.recordName
            }.dismissWithDelay()
        } else if (view == mDataBinding.btnSave) {
            // Without paid access, the entrance label is recorded, the paywall page is tracked and
            // opened, and nothing is saved.
            if (!Config.hasPaidAccess()) {
                val activity = baseActivity
                CommonStrings.entrance = "拍照打卡-保存图片"
                CommonStrings.entranceExtra = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackPage("页面收银台", CommonStrings.entrance, CommonStrings.entranceSource)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
                return
            }
            recordBean.firstResult?.let {
                // On the left tab, a new render happens only if the watermark changed or no crop
                // file exists yet. In that case, cellOne is drawn to a bitmap and handed to
                // createShareBitmap, and its callback updates lastWaterInfo so the next press
                // counts as saved. The right tab saves the untouched original file.
                if (mDataBinding.toggle.currentTab == CustomToggleButton.Tab.LEFT) {
                    if (hasUnsavedWater()) {
                        PermissionHelper.requestPermission(baseActivity, {
                            val waterInfo =
                                currentWaterFragment?.updateWaterInfoFromPreview() ?: CameraWaterInfo()
                            it.cameraWaterInfo = waterInfo
                            val mBitmap = mDataBinding.cellOne.drawToBitmap(Bitmap.Config.ARGB_8888)
                            viewModel.createShareBitmap(recordBean, mBitmap) {
                                lastWaterInfo = waterInfo.copy()
                                AppContextHolder.showToastRes(R.string.success_save_album)
                            }
                        })
                    } else {
                        AppContextHolder.showToastRes(R.string.success_save_album)
                    }
                } else {
                    PermissionHelper.requestPermission(baseActivity, {
                        viewModel.save2Album(recordBean.firstResult!!.originalFile) {
                            AppContextHolder.showToastRes(R.string.success_save_album)
                        }
                    })
                }
            }
        } else if (view == mDataBinding.btnShare) {
            // Same paywall gate as saving, with its own entrance label.
            if (!Config.hasPaidAccess()) {
                val activity = baseActivity
                CommonStrings.entrance = "拍照打卡-分享"
                CommonStrings.entranceExtra = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackPage("页面收银台", CommonStrings.entrance, CommonStrings.entranceSource)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
                return
            }
            recordBean.firstResult?.let {
                // Mirrors the save branch but shares the cropped file once rendered. The right tab
                // shares originalFile directly without a permission request.
                if (mDataBinding.toggle.currentTab == CustomToggleButton.Tab.LEFT) {
                    if (hasUnsavedWater()) {
                        PermissionHelper.requestPermission(baseActivity, {
                            val waterInfo =
                                currentWaterFragment?.updateWaterInfoFromPreview() ?: CameraWaterInfo()
                            it.cameraWaterInfo = waterInfo
                            val mBitmap = mDataBinding.cellOne.drawToBitmap(Bitmap.Config.ARGB_8888)
                            viewModel.createShareBitmap(recordBean, mBitmap) {
                                lastWaterInfo = waterInfo.copy()
                                AppContextHolder.shareImage(baseActivity, it.cropFile)
                            }
                        })
                    } else {
                        AppContextHolder.shareImage(baseActivity, it.cropFile)
                    }
                } else {
                    AppContextHolder.shareImage(baseActivity, it.originalFile)
                }
            }
        } else if (view == mDataBinding.btnLocation) {
            ARouter.getInstance().build("/app/LOCATION_HISTORY")
                .navigation(baseActivity)
        } else if (view == mDataBinding.btnWater) {
            waterStyleDialog.showFromBottom()
        } else if (view == mDataBinding.iconOne) {
            onBackPressed()
        } else if (view == mDataBinding.iconThree) {
            // Unsaved watermark changes bring up a confirm dialog whose no-save choice goes to the
            // main route; otherwise it navigates there at once.
            if (hasUnsavedWater()) {
                val dialog = CommonTipDialog(baseActivity)
                dialog.onNoSave = {
                    ARouter.getInstance().build("/app/main").navigation(baseActivity)
                }
                dialog.show()
            } else {
                ARouter.getInstance().build("/app/main").navigation(baseActivity)
            }
        }
    }

    /**
     * Always returns true, so the back press is consumed here. The activity is finished either
     * directly or after the user declines to save.
     */
    override fun onBackPressed(): Boolean {
        if (hasUnsavedWater()) {
            val dialog = CommonTipDialog(baseActivity)
            dialog.onNoSave = {
                baseActivity.finish()
            }
            dialog.show()
        } else {
            baseActivity.finish()
        }
        return true
    }

    // True when the watermark differs from the last saved one or no cropped image exists yet.
    fun hasUnsavedWater(): Boolean {
        // With no watermark fragment, the comparison is against a default CameraWaterInfo, so the
        // result depends on whether lastWaterInfo equals that default.
        val waterInfo = currentWaterFragment?.updateWaterInfoFromPreview() ?: CameraWaterInfo()
        val result = lastWaterInfo != waterInfo
                || TextUtils.isEmpty(recordBean.firstResult?.cropFile)
        return result
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
