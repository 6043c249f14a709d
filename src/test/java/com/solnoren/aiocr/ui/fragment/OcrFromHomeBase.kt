package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.camera.core.impl.ImageFileDevice
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.view.HorizontalPickerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.solnoren.aiocr.ui.fragment.home.closeUpgradeOffer
import com.solnoren.aiocr.ui.fragment.home.tapTool

/** A photo from its tile in the Tools tab through the camera, crop and the local server to the result page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class OcrFromHomeBase {
    private val server = LocalServer()
    protected val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ImageFileDevice.PROPERTY)
        Config.prefs.edit().clear().commit()
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    protected fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }

    /** Idles until [done], at most 60 s real time (the local server's OCR is slow on a loaded machine). */
    protected fun until(what: String = "the page's work", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) { if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what"); idle() }
    }

    protected fun next(from: Activity): Intent {
        var next: Intent? = null
        until("a page to open") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Shoots a sheet with [texts] (columns from the right when [vertical]) for [type], picking [func]. */
    protected fun recognise(type: RCOcrType, vararg texts: String, vertical: Boolean = false, func: RCFuncBean? = null): Intent {
        val scene = BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB)
        scene.createGraphics().apply {
            paint = Color.DARK_GRAY; fillRect(0, 0, 1000, 1000); paint = Color.WHITE; fillRect(80, 80, 840, 840)
            paint = Color.BLACK; font = Font(if (vertical) "Droid Sans Fallback" else Font.SANS_SERIF, Font.BOLD, 60)
            texts.forEachIndexed { i, s ->
                if (vertical) s.forEachIndexed { j, c -> drawString("$c", 600 - i * 200, 250 + j * 110) } else drawString(s, 150, 400 + i * 150)
            }
        }
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(scene, "png", it) }
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("${type.name}_home_free_times", 1).commit()
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        if (AppSettings.userPref.isVip) closeUpgradeOffer(main)   // a member is offered an upgrade on start
        tapTool(main, (UIDataProvider.getocrTools() + UIDataProvider.getbaseTools()).first { it.ocrType == type })
        val camera = buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        if (func != null) tapMode(shoot.mDataBinding.pickerView, shoot.getString(func.funcName))
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnCamera)
        // sent on at once, or kept until "next"
        until { shoot.pageHelper!!.results.isNotEmpty() || shadowOf(camera).peekNextStartedActivity() != null }
        if (shoot.pageHelper!!.results.isNotEmpty()) { Thread.sleep(550); Screen.tap(shoot.mDataBinding.btnNext) }
        val crop = buildActivity(ContainerActivity::class.java, next(camera)).setup().get()
        Thread.sleep(550)
        (crop.fragment as? CropMoreFragment)?.let { backOnPopups(); Screen.tap(it.mDataBinding.layoutAction); return next(crop) } // several pages
        Screen.tap((crop.fragment as CropOneFragment).childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        return next(crop)
    }

    protected fun saved(toResult: Intent) =
        runBlocking { app.mLocalRepository.getRecordById(toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id, false) }!!.ocrResult.single()

    protected fun resultPage(toResult: Intent): OCRResultPreViewV1800Fragment {
        val page = buildActivity(ContainerActivity::class.java, toResult).setup().get().fragment as OCRResultPreViewV1800Fragment
        until { page.currentWordsFragment?.view != null }
        return page
    }
}

/** Taps the camera mode [name] as a finger does: while its centre lies off the screen, the outermost shown mode toward it first. */
internal fun tapMode(picker: HorizontalPickerView, name: String) {
    val modes = picker.children.map { it as TextView }.toList()
    val target = modes.indexOfFirst { it.text == name }
    fun shown(i: Int) = IntArray(2).also { modes[i].getLocationInWindow(it) }[0].let { it + modes[i].width / 2 in 0 until picker.rootView.width }
    fun settle() {   // the picker scrolls to the tapped mode as frames are drawn; Robolectric draws none, so the last frame's scroll is taken
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        picker.computeScroll()
    }
    repeat(modes.size) {
        if (shown(target)) return@repeat
        val inView = modes.indices.filter(::shown)
        Screen.tap(modes[if (target > inView.max()) inView.max() else inView.min()])
        settle()
    }
    Screen.tap(modes[target])
    settle()
}

/** The back key on each popup over the page but [keep]'s (the crop pages' first-use guide), as a user closes it. */
internal fun backOnPopups(keep: View? = null) {
    for (popup in Screen.windows().filter { it.javaClass.simpleName == "PopupDecorView" && it !== keep?.rootView }) {
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The camera mode's first-use panel, when it shows, is closed with its OK ("我知道了"); it hides the shutter. */
internal fun firstUseOk(camera: MainFunctionFragment) {
    if (camera.mDataBinding.tvSure.isShown) { Thread.sleep(550); Screen.tap(camera.mDataBinding.tvSure) }
    Thread.sleep(550) // the app drops taps closer than 500 ms
}
