package com.solnoren.aiocr.model.bean

import java.io.Serializable

/**
 * 个人信息收集清单的请求内容：用户信息和逐项收集的信息，以 JSON 放在网页地址的 d 参数中。
 */
class PersonalInformationBean : Serializable {
    var user: UserBean? = null
    var infos: ArrayList<InfosBean> = ArrayList()
}
