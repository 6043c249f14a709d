/*
 * Package with id 1119 that pays 68 against 168 and is described as 68元/2年.
 */
package com.solnoren.aiocr.global

object PackageYearNormal : VipPackage(
    1119,
    amount = 68f, //应付金额
    originAmount = 168f,
    priceOfMonth = 2.83f, //月均
    title = "12个月",//标题
    desc = "68元/2年",
    deprecatedDesc = "168元/2年",
    discountInfo = "周年庆特惠",//优惠描述
    payPack = "",
)
