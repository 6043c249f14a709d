/*
 * Renders a QR code to a PNG file, names that file in ImageFileDevice.PROPERTY, and opens the
 * scanner the way a user would, from the Home tool "二维码识别". It then waits until the scanner shows
 * its result. NATIVE graphics mode gives real Bitmap pixels and a real PNG encoder. The scanner is
 * started from the application context, so the intent is read from the application's shadow and
 * the activity is built from it. The private binding is read by reflection.
 */
package com.solnoren.aiocr.ui.activity.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.camera.core.impl.ImageFileDevice
import app.main.ui.databinding.ScanCameraBinding
import app.ocr.data.source.local.AppSettings
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import com.solnoren.aiocr.ui.fragment.home.tapTool

/** J31: Home's "二维码识别" opens the scanner, which reads the QR code the camera sees. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQRCodeFromHomeTest {

    @After
    fun tearDown() {
        // Cleared so no later test sees this file through the property.
        System.clearProperty(ImageFileDevice.PROPERTY)
    }

    @Test
    fun scannerShowsTheTextOfTheCode() {
        val app = RuntimeEnvironment.getApplication()
        val text = "https://example.com/扫一扫?id=7"
        // A 400×400 matrix with UTF-8, drawn one pixel per module position.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val code = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) code.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        // PNG is lossless, so the decoder sees exactly the black and white pixels drawn above.
        val photo = File(app.cacheDir, "qr.png").apply { outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty(ImageFileDevice.PROPERTY, photo.absolutePath)
        AppSettings.allowedProtocol = true

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the activity's start-up posts before the tool is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        // The scanner is opened without an activity, from ARouter's Application. ARouter is set up once a JVM, by
        // the first test's Application; on a phone, as here, it is the running app's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
        tapTool(main, UIDataProvider.getQRCordTools().first { it.ocrType == RCOcrType.QRCodeRecognize })
        // Read from the application, not from main, because the scanner is started from the
        // application context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScanQRCodeActivity::class.java.name, intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, intent).setup().get()
        val ui = ReflectionHelpers.getField<ScanCameraBinding>(scanner, "binding")
        // Up to 3000 rounds of 100 ms of looper time; idling stops once the result view is
        // visible, and the asserts below fail if it never is.
        repeat(3000) { if (ui.contentView.visibility != View.VISIBLE) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertEquals(text, ui.labelText.text.toString())
        // Once a code is read, the hint is gone from the layout.
        assertEquals(View.GONE, ui.hintText.visibility)
    }
}
