/*
 * Package with id 1118, so isForever is true; it pays 20 against 30 and is described as 20/终身.
 */
package com.solnoren.aiocr.global

object PackageThreeYearUpGrade : VipPackage(
    1118,
    amount = 20f, //应付金额
    originAmount = 30f,
    priceOfMonth = 0.01f, //月均
    title = "",//标题
    desc = "20/终身",
    deprecatedDesc = "",
    discountInfo = "",//优惠描述
    payPack = "",
)
