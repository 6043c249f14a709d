/*
 * Three-month VIP package with id 1300 that pays 58 against an original 108.
 */
package com.solnoren.aiocr.global

object Package3MonthNormal : VipPackage(
    1300,
    amount = 58f, //应付金额
    originAmount = 108f,
    priceOfMonth = 19.3f, //月均
    title = "3个月",
    desc = "58/3个月",
    deprecatedDesc = "108/3个月",
    discountInfo = "三个月会员",//优惠描述
    payPack = "",
    
)
