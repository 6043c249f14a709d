/*
 * Runs a cashier screen that starts payments through the activity-scoped CashierViewModel and
 * finishes the host activity once payFinishedData emits true, routing to login first when
 * needBindVirtual holds. popupPaid records whether the last purchase came from the retain dialog,
 * so a login-success event repeats that same path. shouldLoadOnVisible shows RetainDialog, and the
 * dialog's listener either pays or closes the screen.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import ocr.app.ui.widget.listener.PayListener
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import base.event.bus.ext.live.observeEvent
import common.tools.outline.support.OutlineSupport
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.RetainDialog
import com.solnoren.aiocr.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseCashierFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    private var popupPaid = false

    private var isWend = false

    /**
     * Scoped to the activity, so every cashier fragment in that activity shares one view model and
     * its pay state.
     */
    val viewModel by activityViewModels<CashierViewModel>()

    private val mDiscountPkg by lazy { }

    abstract val vipPackage: VipPackage

    override fun initView(dataBinding: T) {
        // Missing arguments or a missing key both give false.
        isWend = arguments?.getBoolean("isWend", false) ?: false
        observeViewModel(viewModel)
        observeLiveData(viewModel.payFinishedData) {
            if (it) {
                if (AppSettings.userPref.needBindVirtual()) {
                    RouterUtils.toLogin(baseActivity)
                }
                baseActivity.finish()
            }
        }
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
            .observeEvent(this) {
                // A dialog purchase is retried with ForeverPkgProvider's package, not the package
                // the dialog chose.
                if (popupPaid) {
                    viewModel.startPay(ForeverPkgProvider.get(), "弹窗收银台")
                } else {
                    startPageCashier()
                }
            }
        viewModel.setOnPayResult(baseActivity)
    }

    fun startPageCashier() {
        // Cleared so a later login-success event repeats the page purchase instead of the dialog
        // one.
        popupPaid = false
        viewModel.startPay(vipPackage, "页面收银台")
    }

    // Shows the retain dialog instead of leaving the cashier directly.
    override fun shouldLoadOnVisible(): Boolean {
        // payWayData must already hold a value here; the dialog is built from the current pay way.
        val retainDialog = RetainDialog(viewModel.payWayData.value!!)
        retainDialog.listener = object : PayListener {
            override fun onPay(payWay: RCPayWay, vipPackage: VipPackage) {
                // Set before paying so a login-success event during this payment takes the dialog
                // path.
                popupPaid = true
                viewModel.setPayWay(payWay)
                viewModel.startPay(vipPackage, "弹窗收银台")
            }

            override fun close() {
                if (isWend) {
                    retainDialog.dismissDialog()
                    // Flips to false, so the next close takes the finishing branch.
                    isWend = !isWend
                } else {
                    // Compares accountName with DateUtils' current-date string.
                    if (AppSettings.accountName == DateUtils.getCurrentDate()) {
                        val activity = baseActivity
                        // Opens the order cashier page.
                        OutlineSupport.isCallLogin(activity, "context", "/app/ORDER_CASHIER", activity)
                    }
                    baseActivity.finish()
                }
            }
        }
        retainDialog.show(childFragmentManager, "retain")
        // The dialog is shown on every call and true is returned regardless.
        return true
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
