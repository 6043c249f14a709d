/*
 * Lists supported card types, each tagged with one or more type strings. The identity card carries
 * two, for its front and back.
 */
package com.solnoren.aiocr.model.bean

enum class RCTicketType(vararg type: String) {
    // 身份证
    TICKET_ID_POSITIVE("jpg2idcardfront", "jpg2idcardback"),
    // 银行卡
    TICKET_BANK_CARD("jpg2bankcard"),
    // 驾照
    TICKET_DRIVING_LICENCE("jpg2drivinglicense"),
    // 行驶证
    TICKET_VEHICLE_LICENSE("jpg2vehiclelicense"),
    // 营业执照
    TICKET_BUSINESS_LICENCE("jpg2businesslicence"),
    // 护照
    TICKET_PASSPORT("jpg2passport")
}
