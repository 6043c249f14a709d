/*
 * Receives WeChat payment callbacks and turns each pay response into a pay-result event on the
 * LiveEventBus channel KEY_PAY_RESULT. onCreate and onNewIntent pass each incoming intent to the
 * WeChat API object, which calls back into onResp on this activity. onResp maps the result code to
 * cancel, success or fail, tags the event as a WeChat payment and finishes the activity.
 */
package com.solnoren.aiocr.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window

import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayStatus
import com.solnoren.aiocr.model.bean.RCPayWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        iwxapi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)

        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return this one instead of the
        // launching intent.
        setIntent(intent)
        iwxapi.handleIntent(intent, this)

    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // Only pay responses post an event; any other response type just finishes the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            var extraData = ""
            if (resp is PayResp) {
                extraData = resp.extData
            }
            // Only user cancel and OK get their own status; every other error code, such as a
            // communication or sent failure, is posted as FAIL.
            when (resp.errCode) {
                //支付中用户取消
                BaseResp.ErrCode.ERR_USER_CANCEL ->
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").post(
                        RCEvent.EventPayResult(
                            extraData,
                            RCPayWay.WECHAT,
                            RCPayStatus.CANCEL
                        )
                    )
                //支付成功
                BaseResp.ErrCode.ERR_OK ->
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").post(
                        RCEvent.EventPayResult(
                            extraData,
                            RCPayWay.WECHAT,
                            RCPayStatus.SUCCESS
                        )
                    )
                //其它支付失败
                else ->
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").post(
                        RCEvent.EventPayResult(
                            extraData,
                            RCPayWay.WECHAT,
                            RCPayStatus.FAIL
                        )
                    )
            }
        }

        // Runs for every response, whatever its type or result.
        finish()
    }


}
