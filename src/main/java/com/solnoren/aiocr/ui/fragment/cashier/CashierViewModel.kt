/*
 * Runs a membership checkout. startPay creates an order through UserPayApi, reports it to the
 * Sensors tracker, then hands it to WeChat or Alipay according to payWay. Pay outcomes travel as
 * EventPayResult on LiveEventBus under KEY_PAY_RESULT. aliPay posts them itself, and
 * setOnPayResult observes them, reports the payment and then either calls pay() or shows the
 * status message. isPaying, cashierTitle, vipPackage and payFrom are written by startPay and read
 * later by that observer, so tracking reflects the last startPay call.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import core.common.app.data.AppInfo
import app.common.base.helper.CommonStrings
import core.common.app.data.UserManager
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.UserPayApi
import app.core.ocr.ui.viewmodel.AppContextHolder.toast
import base.event.bus.ext.live.observeEvent
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils.withIO
import app.feature.account.LoginManager
import app.feature.account.listener.LoginCallback as LoginCheckCallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.PayTask
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCPayResult
import com.solnoren.aiocr.model.bean.RCPayStatus
import com.solnoren.aiocr.model.bean.RCPayTypeBean
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.frame.base.BaseViewModel
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdCurrency
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdOrder
import com.hudun.sensors.bean.HdPaidPlatform
import com.hudun.sensors.bean.HdPayment
import com.hudun.sensors.bean.HdPaymentResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.Vector

import kotlinx.coroutines.launch

/**
 * Keeps a Context for the whole ViewModel lifetime, hence the lint suppression; the Alipay path
 * casts it to Activity, so it must be an Activity whenever ALI is chosen, or the cast throws.
 */
@SuppressLint("StaticFieldLeak")
class CashierViewModel(
    private var context: Context,
    private val userRepository: UserPayApi,
    var user: RCLiveUser,
) : BaseViewModel() {
    /**
     * Written only by pay(), and set to true in every branch there, so observers learn that the
     * post-payment check ended, not whether it passed.
     */
    private val payFinished = MutableLiveData<Boolean>()
    val payFinishedData: LiveData<Boolean> = payFinished
    /**
     * Public and mutable, also exposed read-only as payWayData; startPay reads it once to create
     * the order and again to pick the SDK.
     */
    val payWay = MutableLiveData<RCPayWay>()
    val payWayData: LiveData<RCPayWay> = payWay

    /**
     * True from order creation until the next pay result event; the observer reports a payment
     * only while it is true, so a second event after the first is not tracked.
     */
    private var isPaying = false
    /**
     * Holds 0 or 1, converted from startPay's Boolean, and is forwarded to both tracker calls.
     */
    private var payFrom = 0

    private var cashierTitle = "页面收银台"
    /**
     * Default package until startPay replaces it; an event arriving before any startPay is judged
     * against this one.
     */
    private var vipPackage = ForeverPkgProvider.get()

    /**
     * Seeding WECHAT keeps payWay.value non-null, which the !! in startPay relies on.
     */
    init {
        payWay.value = RCPayWay.WECHAT
    }

    fun setPayWay(payWay: RCPayWay) {
        this.payWay.value = payWay
    }

    /**
     * Observes pay results while owner's lifecycle allows it; judge only matters for non-success
     * results.
     */
    fun setOnPayResult(owner: LifecycleOwner, judge: Boolean = true) {
        LiveEventBus.get(RCEvent.KEY_PAY_RESULT, RCEvent.EventPayResult::class.java)
            .observeEvent(owner) { event ->
                if (isPaying) {
                    val orderno = event.orderId
                    val packageType = vipPackage.packId.toString()
                    val cashierName: String = AppInfo.getAppName()
                    val cashierTitle: String = cashierTitle
                    // The label is the period chosen by packId, with any id outside the four
                    // listed falling to the else label, followed by the chosen amount truncated by
                    // toInt; for packId 1120 with a discounted amount of 19.9 it becomes "1个月19".
                    val cashierSpecification: String =
                        when (vipPackage.packId) {
                            1119 -> {
                                "2年"
                            }
                            1120 -> {
                                "1个月"
                            }
                            1300 -> {
                                "3个月"
                            }
                            1301 -> {
                                "3年"
                            }
                            else -> {
                                "终身"
                            }
                        }.plus(
                            if (vipPackage.selectYouHui) {
                                //优惠
                                vipPackage.amount
                            } else {
                                vipPackage.originAmount
                            }.toInt()
                        )
                    // Same price choice as startPay, so while vipPackage is unchanged the reported
                    // payment carries the amount that was ordered.
                    var paidPrince =
                        if (vipPackage.selectYouHui) {
                            //优惠
                            vipPackage.amount
                        } else {
                            vipPackage.originAmount
                        }


                    //判断支付返回的结果
                    val paymentResult =
                        if (event.status == RCPayStatus.SUCCESS) HdPaymentResult.Success else HdPaymentResult.Fail


                    //支付平台
                    val paidPlatform =
                        if ((event.payWay.value == RCPayWay.WECHAT.value)) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay


                    // Filled from thirdValue only when secondValue is non-empty, and set on the
                    // payment only if that value is itself non-empty.
                    var subitem: String? = null

                    if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                        subitem = CommonStrings.thirdValue;
                    }

                    // payFrom, 0 or 1, is what goes in as the tracker's second argument.
                    val hd_virtual_currency_amount = payFrom

                    val currency = HdCurrency.CNY;

                    Log.v(
                        "orderRain",
                        " trackPayment  " + "orderno:" + orderno + "  packageType:" + packageType + "   cny" + currency + "   originalPrice" + paidPrince + "  hd_result:" + paymentResult + "  hd_paid_platform:" + paidPlatform + " paidPrince" + paidPrince
                    )
                    // An empty AB setting is reported as group "A".
                    var abGroup = AppSettings.abCashierSku
                    if (TextUtils.isEmpty(abGroup)) {
                        abGroup = "A"
                    }
                    // Tracker errors are caught and printed, so the result handling below still
                    // runs.
                    try {
                        val payment = HdPayment()
                        payment.setHd_order_id(orderno)
                        payment.setHd_sku(cashierSpecification)
                        payment.setHd_suit_id(packageType)
                        payment.setHd_currency(currency)
                        payment.setHd_paid_platform(paidPlatform)
                        payment.setHd_original_amount(paidPrince)
                        payment.setHd_paid_amount(paidPrince)
                        payment.setHd_result(paymentResult)
                        payment.setHd_cashier_name(cashierName)
                        payment.setHd_cashier_title(cashierTitle)
                        if (!TextUtils.isEmpty(subitem))
                            payment.setHd_subitem(subitem)

                        val sensorsTracker = SensorsTrackerFactory.getSensorsTracker();

                        val hdContextProperties = HdContextProperties();

                        //ab标记
                        var vector: Vector<HdEvent> = Vector()

                        vector.add(HdEvent.Payment)
                        // The AB group is attached to Payment events here.
                        hdContextProperties.setProperty(ContextProperty.AB, vector, abGroup);


                        sensorsTracker.trackPayment(
                            payment,
                            hd_virtual_currency_amount,
                            hdContextProperties
                        );
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }

                }
                // Cleared for every event, tracked or not, before the outcome is acted on.
                isPaying = false
                Log.i("TAG", "setOnPayResult: $vipPackage")
                when (event.status) {
                    RCPayStatus.SUCCESS -> {
                        // Success goes on to the token check and user refresh in pay().
                        pay()
                    }
                    else -> {
                        Log.i("TAG", "setOnPayResult: ${vipPackage.packId}")
                        // With judge true, any non-success result writes AppSettings: a forever
                        // package stores today's date in accountName and sets flag true, and any
                        // other package sets flag false.
                        if (judge) {
                            if (vipPackage.isForever()) {
                                //终身会员
                                AppSettings.accountName = DateUtils.getCurrentDate()
                                AppSettings.flag = true
                            } else {
                                AppSettings.flag = false
                            }
                        }
                        // Cancel and failure both show the status's own message.
                        showToast(event.status.message)
                    }
                }
            }
    }

    /**
     * Called from the UI. A user who is not logged in is sent to login, and the method returns
     * before any state changes, so no order is made.
     */
    fun startPay(
        vipPackage: VipPackage,
        cashierTitle: String, payFrom: Boolean = false,
    ) {
        if (!user.value.isLogin) {
            RouterUtils.toLogin(context)
            return
        }
        // Saved for the result observer, which runs later and reads these fields to describe what
        // was bought.
        this.cashierTitle = cashierTitle
        this.vipPackage = vipPackage;
        this.payFrom = if (payFrom) 1 else 0;
        // The discounted amount is charged when selectYouHui is set, else originAmount; the
        // tracker gets this same value as both original and paid amount.
        val payPrice = if (vipPackage.selectYouHui) {
            //优惠
            vipPackage.amount
        } else {
            vipPackage.originAmount
        }
        viewModelScope.launch {
            // request shows loading while createPayment runs; the onSuccess block, and with it the
            // SDK launch, runs only when the order call succeeds.
            request(showLoading = true) {
                userRepository.createPayment(
                    payPrice,
                    vipPackage.packId,
                    payWay.value!!,
                    ""
                )
            }.onSuccess { payTypeBean ->

                val orderno = payTypeBean.orderno
                val packageType = vipPackage.packId.toString()
                val cashierName: String = AppInfo.getAppName()
                val cashierTitle: String = this@CashierViewModel.cashierTitle
                // Built exactly as in setOnPayResult, so the order and its later payment carry the
                // same SKU label.
                val cashierSpecification: String =
                    when (vipPackage.packId) {
                        1119 -> {
                            "2年"
                        }
                        1120 -> {
                            "1个月"
                        }
                        1300 -> {
                            "3个月"
                        }
                        1301 -> {
                            "3年"
                        }
                        else -> {
                            "终身"

                        }
                    }.plus(
                        if (vipPackage.selectYouHui) {
                            //优惠
                            vipPackage.amount
                        } else {
                            vipPackage.originAmount
                        }.toInt()
                    )

                var subitem: String? = null

                if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                    subitem = CommonStrings.thirdValue;
                }
                val currency = HdCurrency.CNY;

                Log.v(
                    "orderRain",
                    "trackOrder   orderno:" + orderno + "  packageType:" + packageType + "   cny" + currency + "   originalPrice" + payPrice + "   paidPrince" + payPrice
                )
                var abGroup = AppSettings.abCashierSku
                if (TextUtils.isEmpty(abGroup)) {
                    abGroup = "A"
                }
                try {
                    val order = HdOrder()
                    order.setHd_sku(cashierSpecification);
                    order.setHd_order_id(orderno)
                    order.setHd_suit_id(packageType)
                    order.setHd_currency(currency)
                    order.setHd_original_amount(payPrice)
                    order.setHd_paid_amount(payPrice)
                    order.setHd_cashier_name(cashierName)
                    order.setHd_cashier_title(cashierTitle)
                    if (!TextUtils.isEmpty(subitem))
                        order.setHd_subitem(subitem)

                    val sensorsTracker = SensorsTrackerFactory.getSensorsTracker();

                    val hdContextProperties = HdContextProperties();

                    //ab标记
                    var vector: Vector<HdEvent> = Vector()
                    // Here the AB group is attached to Order events.
                    vector.add(HdEvent.Order)
                    hdContextProperties.setProperty(ContextProperty.AB, vector, abGroup);

                    sensorsTracker.trackOrder(order, this@CashierViewModel.payFrom, hdContextProperties)

                } catch (e: Exception) {
                    e.printStackTrace();
                }

                // Set after the order is created and tracked, right before the SDK starts, so the
                // next pay result event will be reported as a payment.
                isPaying = true

                // Any other pay way starts no payment yet leaves isPaying true.
                when (payWay.value) {
                    RCPayWay.WECHAT -> wxPay(payTypeBean)
                    RCPayWay.ALI -> aliPay(payTypeBean)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Refreshes user info only when the token check succeeds. payFinished becomes true in both
     * callbacks and again on request success, so it may be set more than once per call.
     */
    fun pay() {
        viewModelScope.launch {
            request(showLoading = true) {
                //在这里检查用户当前token的状态
                LoginManager.getInstance().checkLoginToken(
                    true,
                    object : LoginCheckCallback {
                        override fun onSuccess() {
                            UserManager.instance.refreshUserInfo()
                            payFinished.value = true
                        }

                        override fun onFailure() {
                            payFinished.value = true
                        }
                    })
            }.onSuccess {
                payFinished.value = true
            }
        }
    }

    /**
     * Turns the Alipay result into an EventPayResult on the bus, so Alipay outcomes reach
     * setOnPayResult through the same path. "9000" maps to success, "6001" to cancel and every
     * other code to fail. Unlike wxPay, no loading is shown.
     */
    private fun aliPay(payTypeBean: RCPayTypeBean) {
        viewModelScope.launch {
            request {
                requestAliPay(payTypeBean)
            }.onSuccess { result ->
                val orderno = payTypeBean.orderno

                when (result.resultStatus) {
                    "9000" -> {
                        //支付成功
                        LiveEventBus.get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                            .post(
                                RCEvent.EventPayResult(
                                    orderno,
                                    RCPayWay.ALI,
                                    status = RCPayStatus.SUCCESS
                                )
                            )
                    }
                    "6001" -> {
                        //取消支付
                        LiveEventBus.get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                            .post(
                                RCEvent.EventPayResult(
                                    orderno,
                                    payWay = RCPayWay.ALI,
                                    status = RCPayStatus.CANCEL
                                )
                            )
                    }
                    else -> {
                        //支付失败
                        LiveEventBus.get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                            .post(
                                RCEvent.EventPayResult(
                                    orderno,
                                    RCPayWay.ALI,
                                    RCPayStatus.FAIL
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * payV2 blocks until the user leaves Alipay, which is why it runs inside withIO; the true
     * argument asks the SDK to show its own loading UI.
     */
    private suspend fun requestAliPay(payTypeBean: RCPayTypeBean): RCPayResult = withIO {
        val payTask = PayTask(context as Activity)
        //启动支付宝支付
        val map = payTask.payV2(payTypeBean.paygateway, true)
        // Wraps the returned map; aliPay reads its resultStatus.
        RCPayResult(map)
    }

    /**
     * Only sends the request to WeChat; this method posts no pay result itself.
     */
    private fun wxPay(payTypeBean: RCPayTypeBean) {
        viewModelScope.launch {
            request(showLoading = true) {
                val payappurl = payTypeBean.payappurl

                val api = WXAPIFactory.createWXAPI(context, payappurl.appid)
                // Without WeChat installed the user is told and no request is sent, while isPaying
                // stays true.
                if (!api.isWXAppInstalled) {
                    toast("没有安装微信")
                    return@request
                }
                val payReq = PayReq()
                payReq.appId = payappurl.appid
                payReq.partnerId = payappurl.partnerid
                payReq.prepayId = payappurl.prepayid
                payReq.nonceStr = payappurl.noncestr
                payReq.timeStamp = payappurl.timestamp
                payReq.packageValue = payappurl.getPackage()
                payReq.sign = payappurl.sign
                // The order number rides in extData, so it comes back in WeChat's pay response.
                payReq.extData = payTypeBean.orderno
                api.sendReq(payReq)
            }
        }
    }
}
