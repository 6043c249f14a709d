/*
 * Package with id 1119, so its suffix is "/2年"; it pays 20 and is described as 20元/2年.
 */
package com.solnoren.aiocr.global

object PackageMonthUpGrade : VipPackage(
    1119,
    amount = 20f, //应付金额
    originAmount = 10f,
    priceOfMonth = 2.83f, //月均
    title = "12个月",
    desc = "20元/2年",
    deprecatedDesc = "168元/2年",
    discountInfo = "周年庆特惠",//优惠描述
    payPack = "",
)
