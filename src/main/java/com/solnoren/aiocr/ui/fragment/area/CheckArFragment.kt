/*
 * Checks on entry whether the device can run AR and sends the user to the matching next step.
 * initView first registers observers on the activity-scoped view model, then starts checkAr, so
 * the observers are in place for the states the check reports. A ready state opens the area or
 * length measuring screen according to ocrType. A state needing installation opens a dialog that
 * leads to the app market. An unsupported state shows a dialog that closes the activity.
 * Point-count updates are logged and sent as tracking events.
 */
package com.solnoren.aiocr.ui.fragment.area

import app.common.ocr.ui.fragment.area.CheckArViewModel
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.LottieHeaderBaseBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import common.library.ui.extension.view.clickWithTrigger
import shared.common.kit.ext.view.openAppMarket

import android.util.Log

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.DownloadArDialog
import com.solnoren.aiocr.ui.dialog.NoSupportArDialog
import com.solnoren.aiocr.utils.Tracker
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent

import java.util.Vector

@Route(path = "/app/CHECK_AR")
class CheckArFragment : BaseBindingFragment<LottieHeaderBaseBinding>() {


    override fun getLayoutId(): Int = R.layout.layout_lottie_measure_stand

    override fun createTitleConfig(): TopBarItem = TopBarBuilder(2131623975, null).buildItem()

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Scoped to the hosting activity, so this fragment shares one instance with any other fragment
     * of that activity.
     */
    private val viewModel: CheckArViewModel by activityViewModels()


    /**
     * The manufacturer check is case-insensitive; it picks the AR service package offered in the
     * market and is passed to checkAr.
     */
    private val isHuawei: Boolean by lazy {
        android.os.Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
    }

    /**
     * Built lazily, only when an install or update state first arrives; its callback opens the
     * market page, then finishes the hosting activity.
     */
    private val downloadArDialog: DownloadArDialog by lazy {
        DownloadArDialog(baseActivity){
            // package of the AR service this device needs
            val arCode = if (isHuawei) {
                "com.huawei.arengine.service"
            } else {
                "com.google.ar.core"
            }
            openAppMarket(AppContextHolder.application, arCode)
            baseActivity.finish()
        }
    }

    private val noSupportArDialog: NoSupportArDialog by lazy {
        NoSupportArDialog(baseActivity) {
            baseActivity.finish()
        }
    }


    override fun initView(dataBinding: LottieHeaderBaseBinding) {
        observeViewModel(viewModel)
        // Each count value is logged and sent as the label of a view event.
        observeLiveData(viewModel.pointCountLiveData) {
            Log.d("mCheckArViewModel", "initView() called $it")
            Tracker.trackEvent(name = "AR环境检测", action_par = HdContextProperties().apply {
                setProperty(ContextProperty.LABEL, Vector<HdEvent>().apply { add(HdEvent.HdEventView) }, it)
            })
        }
        observeLiveData(viewModel.arStateLiveData) {
            when (it) {
                ArState.AR_READY -> {
                    // Only MeasureArArea goes to the area screen; every other type, including the
                    // default height type, goes to the length screen with the type passed along.
                    when (ocrType) {
                        RCOcrType.MeasureArArea -> {
                            RouterUtils.toMeasureArArea(baseActivity)
                        }
                        else -> {
                            RouterUtils.toMeasureArLength(baseActivity, ocrType)
                        }
                    }
                }
                ArState.AR_NEED_INSTALL_OR_UPDATE -> {
                    downloadArDialog.showDialog()
                }
                ArState.AR_NOT_SUPPORT -> {
                    noSupportArDialog.showDialog()
                }
                else -> {

                }
            }
        }

        mDataBinding.btnCancel.clickWithTrigger {
            baseActivity.finish()
        }

        viewModel.checkAr(isHuawei)
    }

    val ocrType:RCOcrType by lazy {
        // Missing arguments, a missing key or a null value fall back to MeasureArHeight; a stored
        // value of another type makes the cast throw.
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.MeasureArHeight
    }
}
