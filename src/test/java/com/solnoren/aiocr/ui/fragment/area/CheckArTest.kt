package com.solnoren.aiocr.ui.fragment.area

import android.os.Looper
import app.common.ocr.ui.fragment.area.CheckArViewModel
import app.core.ocr.ui.viewmodel.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AR check before measuring: a device whose AR service is installed is ready to measure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckArTest {

    @Test
    fun installedArServiceIsReady() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val viewModel = CheckArViewModel()
        viewModel.checkAr(false)
        // the check asks the AR service off the main thread, 200 ms later
        val until = System.currentTimeMillis() + 60_000
        while (viewModel.arStateLiveData.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the AR service's availability: SUPPORTED_INSTALLED
        assertEquals(6, viewModel.pointCountLiveData.value)
        assertEquals(ArState.AR_READY, viewModel.arStateLiveData.value)
    }
}
