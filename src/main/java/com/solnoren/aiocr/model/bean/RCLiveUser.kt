package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import androidx.lifecycle.MutableLiveData

/**
 * The app-wide current user. It starts from the stored user, and every new value is stored in
 * AppSettings.userPref as well, so the settings and the screens see the same user.
 */
class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>(user) {

    override fun getValue(): RCUser = super.getValue() ?: RCUser()

    override fun setValue(value: RCUser?) {
        val user = value ?: RCUser()
        AppSettings.userPref = user
        super.setValue(user)
    }
}
