/*
 * Lifetime package with id 1118 that pays 88 against 198, with every display text empty.
 */
package com.solnoren.aiocr.global

object PackageForever2WithOrderNormal : VipPackage(
    1118,
    amount = 88f, //应付金额
    originAmount = 198f,
    priceOfMonth = 0.01f, //月均
      title="",
      desc = "",
      deprecatedDesc = "",
      discountInfo = "",
      payPack = "",
)
