/*
 * Three-year VIP package with id 1301 that pays 68, equal to its original price.
 */
package com.solnoren.aiocr.global

object Package3YearNormal : VipPackage(
    1301,
    amount = 68f, //应付金额
    originAmount = 68f,
    priceOfMonth = 68f, //月均
    title = "3年",
    desc = "68/3年",
    deprecatedDesc = "68元/3年",
    discountInfo = "三年会员",//优惠描述
    payPack = "",
)
