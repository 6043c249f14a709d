/*
 * One-month package with id 1120 that pays 48 against 68 and is shown as 1.6元/天.
 */
package com.solnoren.aiocr.global

object PackageMonthNormal : VipPackage(
    1120,
    amount = 48f, //应付金额
    originAmount = 68f,
    priceOfMonth = 48f, //月均
    title = "1个月",
    desc = "1.6元/天",
    deprecatedDesc = "68元/月",
    discountInfo = "月会员促销",//优惠描述
    payPack = "",
)
