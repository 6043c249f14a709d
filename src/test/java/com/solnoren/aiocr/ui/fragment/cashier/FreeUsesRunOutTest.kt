package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.Screen
import android.view.KeyEvent
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.activity.SplashActivity
import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment
import com.solnoren.aiocr.ui.fragment.CropMoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A non-VIP spends a tool's free use (one counter per type), then the tool opens the cashier (/app/vip_b). */
@RunWith(RobolectricTestRunner::class)
class FreeUsesRunOutTest {
    @After
    fun tearDown() {
        Config.prefs.edit().apply { listOf("CreateQRCode", "UniversalRecognition", "OCR_CX", "ImageCount").forEach { remove("${it}_home_free_times") } }.commit()
        System.clearProperty("aiocr.server")
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }

    private fun next(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it } }
        throw AssertionError("no page was opened")
    }

    @Test
    fun qrCodeFromHomeSpendsItsFreeUseThenOpensTheCashier() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("CreateQRCode_home_free_times", 1).commit()
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        RouterUtils.toHomeMenu(main, UIDataProvider.getQRCordTools().first { it.ocrType == RCOcrType.CreateQRCode })
        val host = buildActivity(ContainerActivity::class.java, next(main)).setup().get()
        val qr = host.supportFragmentManager.fragments.filterIsInstance<CreateQRCodeFragment>().single()
        qr.binding.etText.setText("https://example.org")
        Screen.tap(qr.binding.btnCreate)
        repeat(200) { if (qr.createQrcodeViewModel.qrCodeBitmap.value == null) idle() }
        assertEquals(0, Config.getHomeFreeTimes(RCOcrType.CreateQRCode))
        assertEquals(null, shadowOf(host).nextStartedActivity)

        Thread.sleep(550)
        Screen.tap(qr.binding.btnCreate)
        assertEquals("/app/vip_b", next(host).getStringExtra(KEY_FRAGMENT_PATH))
    }

    /** Mended rule: the multi-photo page asks the type's free uses (it asked only paid access, so the splash's free use led to the cashier). */
    @Test
    fun multiPhotoRecognitionSpendsTheSplashFreeUseOnceThenOpensTheCashier() = LocalServer().use {
        AppSettings.allowedProtocol = true
        val splash = buildActivity(SplashActivity::class.java).setup().get()   // the app's start seeds one free use
        // The splash starts home only after its server checks; wait for that start, or next(host) below could take it.
        assertEquals(MainActivity::class.java.name, next(splash).component?.className)
        assertEquals(1, Config.getHomeFreeTimes(RCOcrType.UniversalRecognition))
        val photos = (1..2).map { n ->
            File(RuntimeEnvironment.getApplication().cacheDir, "p$n.png").apply {
                outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        val camera = buildActivity(Activity::class.java).setup().get()
        /** The multi-photo crop page of the two photos, its first-use guide closed by the back key; its recognize button tapped. */
        fun recognize(): Activity {
            RouterUtils.navigateToMultiOcr(camera, ArrayList(photos.map { RCOcrResultBean(originalFile = it) }), RCOcrType.UniversalRecognition)
            val host = buildActivity(ContainerActivity::class.java, next(camera)).setup().get()
            idle()
            for (guide in Screen.windows().filter { it.javaClass.simpleName == "PopupDecorView" }) {
                guide.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                guide.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            Thread.sleep(550)
            Screen.tap(host.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single().mDataBinding.layoutAction)
            return host
        }
        val first = recognize()
        assertEquals("/app/ocrResult_V1800", next(first).getStringExtra(KEY_FRAGMENT_PATH))
        assertEquals(0, Config.getHomeFreeTimes(RCOcrType.UniversalRecognition))
        first.finish()   // the user goes back to the camera and takes the photos again

        val host = recognize()
        assertEquals("/app/vip_b", next(host).getStringExtra(KEY_FRAGMENT_PATH))
    }
}
