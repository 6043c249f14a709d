/*
 * One-month package with id 1120 that pays 59 against 79, so getPeriodSuffix gives "/月".
 */
package com.solnoren.aiocr.global

object PackageMonth : VipPackage(
    1120,
    amount = 59f, //应付金额
    originAmount = 79f,
    priceOfMonth = 59f, //月均
    title = "1个月",
    desc = "2元/天",
    deprecatedDesc = "79元/月",
    discountInfo = "月会员促销",//优惠描述
    payPack = "",
)
