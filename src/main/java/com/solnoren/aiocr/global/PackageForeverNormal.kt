/*
 * Lifetime package with id 1118 that pays 98 against 298 and is described as 98/终身.
 */
package com.solnoren.aiocr.global

object PackageForeverNormal : VipPackage(
    1118,
    amount = 98f, //应付金额
    originAmount = 298f,
    priceOfMonth = 0.01f, //月均
    title = "终身",
    desc = "98/终身",
    deprecatedDesc = "298/终身",
    discountInfo = "新用户限时优惠",//优惠描述
    payPack = "",
)
