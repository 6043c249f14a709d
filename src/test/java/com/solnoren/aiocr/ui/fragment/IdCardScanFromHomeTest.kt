package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.*
import android.view.View.MeasureSpec.*
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.impl.ImageFileDevice
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.ocr.data.source.local.AppSettings
import app.ui.views.databinding.VmHomeItem1Binding
import com.solnoren.aiocr.*
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.awt.Color.*
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration.ofMillis
import javax.imageio.ImageIO

/** J6: a passport shot in the ID scan is read into fields, edited and saved on the ticket page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardScanFromHomeTest {
    private val server = LocalServer()

    @After fun close() { server.close(); System.clearProperty(ImageFileDevice.PROPERTY) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(ofMillis(200))
    private fun <T : Activity> next(from: Activity, page: Class<T>): T {
        repeat(1500) { if (shadowOf(from).peekNextStartedActivity() == null) { idle(); Thread.sleep(20) } }
        return Robolectric.buildActivity(page, shadowOf(from).nextStartedActivity).setup().get().also { idle(); Thread.sleep(550) }
    }

    private fun layOut(v: View, h: Int = 1440) = v.run { measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(h, EXACTLY)); layout(0, 0, 720, h) }
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp
    private fun nameIn(id: String) = runBlocking { app.mLocalRepository.getRecordById(id) }!!.a4Image.info["NAME"]

    @Test
    fun passportFieldsAreReadEditedAndSaved() {
        val photo = File(app.cacheDir, "id.png")
        ImageIO.write(BufferedImage(1200, 1600, 1).apply { createGraphics().apply {
            paint = WHITE; fillRect(0, 0, 1200, 1600); paint = BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 70)
            drawString("NAME: JOHN SMITH", 220, 720); drawString("CODE: A12345", 220, 900)
        } }, "png", photo)
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        AppSettings.allowedProtocol = true

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragmentNew>()[0].binding.homeList
        layOut(list)
        DataBindingUtil.getBinding<VmHomeItem1Binding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.homeMenu1.performClick()
        val camera = next(main, MainFunctionActivity::class.java)
        layOut(camera.window.decorView)
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        shoot.mDataBinding.pickerView.children.first { (it as TextView).text == shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName) }.performClick()
        idle()
        val strip = shoot.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>()[0].mDataBinding.rvPages
        layOut(strip, 120)
        strip.findViewHolderForAdapterPosition(3)!!.itemView.performClick()   // passport
        shoot.mDataBinding.btnStart.performClick()
        idle()
        layOut(camera.window.decorView)
        Thread.sleep(550) // taps closer than 500 ms are dropped
        shoot.mDataBinding.btnCamera.performClick()

        // "next" reads the card on the server and opens the ticket page on the saved record
        val crop = next(camera, ContainerActivity::class.java)
        crop.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>()[0]
            .childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>()[0].mDataBinding.next.performClick()
        val ticket = next(crop, ContainerActivity::class.java)
        val page = ticket.supportFragmentManager.fragments.filterIsInstance<RcTicket3000Fragment>()[0]
        assertEquals("JOHN SMITH", nameIn(page.bean.id))

        // the info tab lists the fields; one is corrected and saved
        page.mDataBinding.toggleButton.findViewById<View>(R.id.btn_right).performClick()
        idle()
        layOut(ticket.window.decorView)
        (ArrayList<View>().also { page.requireView().findViewsWithText(it, "JOHN SMITH", 1) }.single() as EditText).run {
            requestFocus()   // the user taps the field and types
            setText("JOHN SMYTH")
        }
        Thread.sleep(550)
        page.mDataBinding.btnSaveEdit.performClick()
        repeat(3000) { if (nameIn(page.bean.id) != "JOHN SMYTH") { idle(); Thread.sleep(20) } }
        assertEquals("JOHN SMYTH", nameIn(page.bean.id))
    }
}
