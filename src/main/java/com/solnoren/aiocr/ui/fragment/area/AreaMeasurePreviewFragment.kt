/*
 * Shows one area-measure result record, with a text label, two images, renaming, copying, saving
 * and sharing. The record arrives through readArguments. initView then observes the
 * activity-scoped view model and asks it to load that record, and every later emission replaces
 * recordBean and redraws the views. A left/right toggle switches between the text pane with Copy
 * and the image pane with Save. Saving and sharing need paid access, otherwise an entrance is
 * tracked and the upgrade route opens. Back finishes the host activity and routes to the main
 * page.
 */
package com.solnoren.aiocr.ui.fragment.area

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.scanner.app.R
import app.main.ui.databinding.SettingsBaseBinding
import app.common.base.helper.CommonStrings
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.core.ocr.ui.viewmodel.AppContextHolder.share
import app.common.ocr.ui.fragment.area.AreaPreviewRefresher
import app.common.ocr.ui.fragment.area.HiltAreaMeasurePreviewFragment
import ocr.app.ui.widget.listener.ConfirmDialog
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.setVisible

/**
 * Registering this path lets ARouter build the fragment from its route string.
 */
@Route(path = "/app/AREA_MEASURE_PREVIEW")
class AreaMeasurePreviewFragment : HiltAreaMeasurePreviewFragment<SettingsBaseBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The model comes from activityViewModels, so it is shared with the host activity and any
     * other fragment in it that asks for the same type.
     */
    private val viewModel: AreaMeasurePreviewViewModel by activityViewModels()
    lateinit var toast: QuickToast
    /**
     * This is false when there are no arguments or the key is absent.
     */
    private val isShowAnim: Boolean by lazy { arguments?.getBoolean("isShowAnim", false) ?: false }
    val mShowAnimDialog: ConfirmDialog by lazy {
        // Only the AreaMeasure and AreaMeasureAuto types map to a settings flag. The callback
        // reads recordBean when it runs, not when the dialog is built.
        ConfirmDialog(requireBaseActivity()) {
            // The animation is shown only once per measure type
            when (recordBean?.ocrType) {
                RCOcrType.AreaMeasure -> AppSettings.showAreaMeasureAnim = false
                RCOcrType.AreaMeasureAuto -> AppSettings.showAreaMeasureAutoAnim = false
                else -> {
                }
            }
        }
    }

    /**
     * readArguments sets this first. It is then replaced by each live-data emission and by the
     * rename callback.
     */
    var recordBean: RCOcrRecordBean? = null

    /**
     * Nothing is drawn while the record or its firstResult is null. iconTwo is loaded as a bitmap
     * only when downloadFile is non-null, and displayImage always goes to iconFour.
     */
    private fun bindRecord() {
        recordBean?.run {
            firstResult?.run {
                binding.labelText.text = textContent
                downloadFile?.run {
                    Glide.with(binding.iconTwo).asBitmap().load(this).centerInside().into(binding.iconTwo)
                }
                Glide.with(binding.iconFour).load(displayImage).centerInside().into(binding.iconFour)
            }
        }
    }

    /**
     * readArguments must already have set recordBean. If it is null, tracking falls back to the
     * AreaMeasure type name and no load is requested.
     */
    override fun initView(dataBinding: SettingsBaseBinding) {
        dataBinding as SettingsBaseBinding
        Tracker.trackView(
            page =
            AppContextHolder.ocrTypeName(recordBean?.ocrType ?: RCOcrType.AreaMeasure) + "结果页面"
        )
        dataBinding.clickHandler = this
        observeViewModel(viewModel)
        // Both live-data streams feed the same rebinding, so a load and a later change redraw the
        // views the same way.
        observeLiveData(viewModel.recordLiveData) {
            recordBean = it
            bindRecord()
        }
        observeLiveData(viewModel.recordChangedLiveData) {
            recordBean = it
            bindRecord()
        }
        // The title is set here once. Later it changes only through the rename callback.
        recordBean?.run {
            dataBinding.descriptionText.text = recordName
            viewModel.loadData(this)
        }
        dataBinding.toggleButton.handlerClickRight = { PermissionHelper.request(requireBaseActivity(), { it() }) }
        // b is true only for the LEFT tab. LEFT shows flLeft and Copy and hides flRight and Save,
        // and RIGHT does the reverse, so Copy and Save are never visible together.
        dataBinding.toggleButton.setTabChange { tab ->
            (tab == CustomToggleButton.Tab.LEFT).let { b ->
                dataBinding.flLeft.setVisible(b)
                dataBinding.flRight.setVisible(!b)
                dataBinding.btnCopy.setVisible(b)
                dataBinding.btnSave.setVisible(!b)
            }
        }
    }

    override fun onViewClick(view: View) {
        binding.run {
            when (view) {
                btnCopy -> {
                    // An empty label copies nothing and shows no toast.
                    labelText.text.toString().run {
                        if (!TextUtils.isEmpty(this)) {
                            val clipboard = AppContextHolder.appContext.getSystemService("clipboard") as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("simple text", this))
                            AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.paste_success))
                        }
                    }
                }

                iconOne -> onBackPressed()
                btnSave -> {
                    // For paid users, the permission request wraps the save. The success toast
                    // appears only from the view model's completion callback.
                    if (Config.hasPaidAccess()) {
                        PermissionHelper.request(requireBaseActivity(), {
                            // This saves displayImage, the same image shown in iconFour.
                            viewModel.save2Album(recordBean!!.firstResult!!.displayImage) {
                                toast.show(R.string.msg_save_img_success)
                            }
                        })
                    } else {
                        // Not a paid user: open the upgrade page
                        val activity = requireBaseActivity()
                        // The entrance labels are stored in shared CommonStrings before tracking,
                        // then the upgrade route opens with its dialog flag set.
                        CommonStrings.entrance = "保存"
                        CommonStrings.entranceExtra = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.pageFrom)
                        }
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(activity)
                    }
                }

                footerLayout -> {
                    if (Config.hasPaidAccess()) {
                        recordBean?.firstResult?.run {
                            val activity = requireBaseActivity()
                            // The LEFT tab shares downloadFile, the file shown in iconTwo. Any
                            // other tab shares displayImage. A null record or firstResult shares
                            // nothing.
                            if (toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                                activity.share(downloadFile)
                            } else {
                                activity.share(displayImage)
                            }
                        }
                    } else {
                        // Not a paid user: open the upgrade page
                        val activity = requireBaseActivity()
                        CommonStrings.entrance = "分享"
                        CommonStrings.entranceExtra = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.pageFrom)
                        }
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(activity)
                    }
                }
                // The title and the icon next to it both open the rename dialog. Its callback
                // writes the new name into the title and stores the same record object back into
                // recordBean.
                iconThree, descriptionText -> {
                    recordBean?.run {
                        RenameRecordDialog(requireBaseActivity(), this, viewModel) {
                            descriptionText.text = recordName
                            recordBean = this
                        }.dismissWithDelay()
                    }
                }

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresher is posted to rootLayout, so it runs on the UI thread 60 ms later rather
        // than inside onViewCreated.
        if (isShowAnim) {
            binding.rootLayout.postDelayed(AreaPreviewRefresher(this), 60)
        }
    }

    override fun getLayoutId(): Int = R.layout.settings_base

    /**
     * The activity is finished before the main route is built, and returning true marks the back
     * press as handled.
     */
    override fun onBackPressed(): Boolean {
        requireBaseActivity().finish()
        ARouter.getInstance().build("/app/main").navigation(requireBaseActivity())
        return true
    }


    /**
     * The record must be a Parcelable under "paramOne". A missing key leaves recordBean null.
     */
    override fun readArguments(args: Bundle) {
        recordBean = args.getParcelable("paramOne")
    }
}
