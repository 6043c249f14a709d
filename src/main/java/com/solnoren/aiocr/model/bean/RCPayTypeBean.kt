package com.solnoren.aiocr.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Order from api/v4/payapporder: paygateway is the Alipay order string, payappurl the WeChat
 * pay request.
 */
class RCPayTypeBean(
    var orderno: String = "",
    var paygateway: String = "",
    var payappurl: PayAppUrl = PayAppUrl()
) : RCApiData() {

    class PayAppUrl(
        var appid: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        @SerializedName("package")
        private var packageValue: String = "",
        var sign: String = ""
    ) {
        fun getPackage(): String = packageValue
    }
}
