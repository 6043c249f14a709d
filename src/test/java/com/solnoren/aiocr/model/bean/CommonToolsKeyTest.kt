package com.solnoren.aiocr.model.bean

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The common tools the manager screen saves are the ones the home tabs read back, in its order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonToolsKeyTest {

    @Test
    fun savedCommonToolsAreReadBackInTheirOrder() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val seeded = UIDataProvider.homeToolsRecommends // first read seeds the defaults
        assertTrue(seeded.size >= 3)

        // the manager screen keeps the last tool only, moved to the front, and saves its list
        val edited = arrayListOf(seeded.last(), seeded.first())
        AppSettings.homeToolsRecommends = edited
        AppContextHolder.prefs = null // read from the stored preferences, not a cached object

        assertEquals(edited.map { it.id }, UIDataProvider.homeToolsRecommends.map { it.id })
    }
}
