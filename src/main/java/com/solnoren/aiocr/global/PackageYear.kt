/*
 * Package with id 1119 that pays 99 against 149 and is described as 99元/2年.
 */
package com.solnoren.aiocr.global

object PackageYear : VipPackage(
    1119,
    amount = 99f, //应付金额
    originAmount = 149f,
    priceOfMonth = 4.13f, //月均
    title = "12个月",//标题
    desc = "99元/2年",
    deprecatedDesc = "149元/2年",
    discountInfo = "周年庆特惠",//优惠描述
    payPack = "",
)
