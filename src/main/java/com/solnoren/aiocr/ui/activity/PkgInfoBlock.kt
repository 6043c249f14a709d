/*
 * Resolves the access token, waiting 3 s and asking userRepository when the stored value is
 * "no-set", and writes it back. It then runs the channel check, saves PackageForeverNormal and
 * publishes the user's vipType.
 */
package com.solnoren.aiocr.ui.activity

import app.ocr.data.source.local.AppSettings
import app.ocr.base.channel.isTrackedChannel
import com.solnoren.aiocr.global.PackageForeverNormal
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import kotlinx.coroutines.delay

suspend fun MainActivity.MainViewModel.pkgInfoBlock(){
    var accessToken: String = AppSettings.stringPreference3
    //未设置时，延迟3s再从用户信息中获取
    if(accessToken=="no-set"){
        delay(3000)
        accessToken = userRepository.getAccessToken() ?: accessToken
    }
    //写入accessToken
    AppSettings.stringPreference3 = accessToken

    isTrackedChannel()
    ForeverPkgProvider.save(PackageForeverNormal)
    vipType.value=AppSettings.getUserPref().vipType
}
