/*
 * Membership kinds, with NoVip for users without any membership.
 */
package com.solnoren.aiocr.model.bean

// 会员类型
enum class VipType {
    Month,
    Year,
    Forever,
    NoVip
}
