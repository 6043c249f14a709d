/*
 * Holds the current user and refreshes account data through UserPayApi, using BaseViewModel's
 * launch and request. One call stores fresh basic info in AppSettings, and the other logs in again
 * with the saved name and token and replaces the live user.
 */
package com.solnoren.aiocr.ui.fragment.home

import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.UserPayApi
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.frame.base.BaseViewModel

class MineViewModel(val liveUser: RCLiveUser,
                    val userRepository: UserPayApi,


) : BaseViewModel() {
    fun updateBasicInfo() {
        if (liveUser.value.isLogin)
            launch {
                request { userRepository.getUserInfo(liveUser.value.usertoken) }.onSuccess {
                    // A null result keeps the previous basicInfo.
                    if (it != null) AppSettings.basicInfo = it
                }
            }

    }

    /**
     * Unlike updateBasicInfo, this runs without checking isLogin.
     */
    fun updateUserInfo() {


        launch {
            request { userRepository.loginWithToken(
                liveUser.value.username,
                liveUser.value.usertoken
            ) }.onSuccess {
                liveUser.value = it.userinfo
            }

        }

    }

}
