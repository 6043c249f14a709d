/*
 * Reads and writes one VipPackage stored in AppSettings.foreverPkg; save overwrites it and get
 * returns the stored value.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.VipPackage

/**
 * 持久化商品读取
 *
 */
object ForeverPkgProvider {
    fun get(): VipPackage = AppSettings.foreverPkg

    /** 保存持久化商品信息 */
    fun save(vipPackage: VipPackage) { AppSettings.foreverPkg = vipPackage }
}
