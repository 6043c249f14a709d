/*
 * Lifetime package with id 1118 that pays 178 against 298, with every display text empty.
 */
package com.solnoren.aiocr.global

object PackageForever2WithOrder : VipPackage(
    1118,
    amount = 178f, //应付金额
    originAmount = 298f,
    priceOfMonth = 0.01f, //月均
      title="",
      desc = "",
      deprecatedDesc = "",
      discountInfo = "",
      payPack = "",
)
