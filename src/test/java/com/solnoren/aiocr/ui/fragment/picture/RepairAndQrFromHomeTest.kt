/*
 * Runs two home-screen tools offline. @Before starts a fresh MainActivity. open() fires a tool's
 * menu and builds the ContainerActivity from the intent that follows. The repair test stops at the
 * intent for the crop page; the QR test creates, saves and shares a code. idle() and nextStarted()
 * move the main looper forward in 300 ms steps and sleep for real between steps, so background
 * work can finish.
 */
package com.solnoren.aiocr.ui.fragment.picture

import com.solnoren.aiocr.ui.fragment.PickFromHome
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.album.AlbumHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import androidx.core.content.FileProvider
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import java.time.Duration

/** Photo repair and QR-code creation as opened from the home screen's tool lists (offline). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RepairAndQrFromHomeTest {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Points aiocr.server at a loopback address; clear() removes it after each test so it does
        // not carry into later tests in the same JVM.
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    /**
     * Advances the main looper's clock by 300 ms and runs every task due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nextStarted(from: Activity): Intent {
        // Runs up to 3000 rounds of idle plus a 20 ms sleep, about a minute of real sleeping.
        // Because repeat and let are inline, return hands the first started intent straight back
        // from nextStarted.
        repeat(3000) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    private fun open(type: RCOcrType, menus: List<com.solnoren.aiocr.model.bean.HomeMenu>): ContainerActivity {
        // first throws if the list has no menu of that type.
        val menu = menus.first { it.ocrType == type }
        if (type == RCOcrType.OldPhotoRepair) RouterUtils.toHomeMenu(main, menu) else PickFromHome.tapToolOnStart(main, menu) // repair tools have no tile in the Tools tab
        // Builds the container page from the started intent, as the system would on startActivity.
        return Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
    }

    @Test
    fun oldPhotoRepairPicksAPhotoForTheCropPage() {
        val host = open(RCOcrType.OldPhotoRepair, UIDataProvider.repairTools)
        val home = host.supportFragmentManager.fragments.filterIsInstance<PictureProcessingHomeFragment>().single()
        Screen.tap(home.mBinding.mTitleView)
        nextStarted(host)   // the album
        // The path need not exist, because the test checks only the intent the pick produces.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf("/sdcard/old.jpg"))
        val toCrop = nextStarted(host)
        // The crop page is named by its fragment class, and paramTwo carries the tool type on to
        // it.
        assertEquals(CropOneFragment::class.java.name, toCrop.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(RCOcrType.OldPhotoRepair, toCrop.getSerializableExtra("paramTwo"))
    }

    @Test
    fun qrCodeIsMadeFromTheTextAndAnEmptyTextIsRefused() {
        val host = open(RCOcrType.CreateQRCode, UIDataProvider.getQRCordTools())
        val qr = host.supportFragmentManager.fragments.filterIsInstance<CreateQRCodeFragment>().single()
        // With the text field still empty, create is refused with the text_can_not_empty toast.
        Screen.tap(qr.binding.btnCreate)
        assertEquals(qr.getString(R.string.text_can_not_empty), ShadowToast.getTextOfLatestToast())

        // The member user is set only after the refusal, so the empty-text check runs without one.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        qr.binding.etText.setText("https://example.org")
        Screen.tap(qr.binding.btnCreate)
        // All 3000 rounds run, but they idle and sleep only while the bitmap is null; after that
        // each round does nothing.
        repeat(3000) { if (qr.createQrcodeViewModel.qrCodeBitmap.value == null) { idle(); Thread.sleep(20) } }
        assertNotNull(qr.createQrcodeViewModel.qrCodeBitmap.value)
        assertEquals(View.VISIBLE, qr.binding.ivResult.visibility)

        // saved to the album, then shared as a picture
        Thread.sleep(550)
        Screen.tap(qr.binding.btnSave)
        repeat(3000) { if (ShadowToast.getTextOfLatestToast() != qr.getString(R.string.saved_album)) { idle(); Thread.sleep(20) } }
        // Exactly one file in the photo directory, the saved code.
        assertEquals(1, File(FileUtils.getPhotoDir()).list()!!.size)
        // FileProvider keeps its path setups in a static cache, and clearing it makes the share
        // below build its URI from this test's app folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap(qr.binding.btnShare)
        // The started intent wraps the share; its EXTRA_INTENT is the ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, nextStarted(host).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
