package com.solnoren.aiocr.model.bean

/**
 * Kind of card a page of the ID scan camera (RCPagesFragment) frames; it picks the crop frame's
 * shape and the tip shown over the camera.
 */
enum class RCPagesType {
    // 身份证
    IDCard,
    // 银行卡
    BankCard,
    // 营业执照
    BussinessCard,
    // 护照
    Passport,
    // 驾照
    Driver,
    // 行驶证
    Driving
}
