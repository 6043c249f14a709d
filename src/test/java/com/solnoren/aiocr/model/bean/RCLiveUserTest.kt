package com.solnoren.aiocr.model.bean

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the component hands out at app level: the live current user and the app database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RCLiveUserTest {

    @Test
    fun newUserIsStoredAndSeededBack() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null // each test is a fresh app: no preferences of an earlier one
        val live = RCLiveUser(AppSettings.userPref)
        live.value = RCUser(usertoken = "t1", uid = "42")
        assertEquals("t1", AppSettings.userPref.usertoken)
        assertEquals("42", RCLiveUser(AppSettings.userPref).value.uid)
    }

    @Test
    fun appDataBaseOpens() {
        val db = ViewVisibilityUtils.createAppDataBase(RuntimeEnvironment.getApplication())
        assertNotNull(db.getOcrRecordDao())
        db.openHelper.writableDatabase
        db.close()
    }
}
