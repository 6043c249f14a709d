package com.solnoren.aiocr.model.bean

import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.local.AppSettings

/**
 * The app-wide current user as LiveData: one instance from the application component, seeded with
 * the stored user; a new value (login, refresh, logout) is stored back as AppSettings.userPref.
 */
class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>(user) {

    override fun getValue(): RCUser = super.getValue() ?: RCUser()

    override fun setValue(value: RCUser) {
        AppSettings.userPref = value
        super.setValue(value)
    }
}
