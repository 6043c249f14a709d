package com.solnoren.aiocr.ui.fragment.area

import app.base.views.dialog.mDataBinding
import android.Manifest
import android.content.Intent
import android.graphics.*
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.impl.ImageFileDevice
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.*
import app.scan.ui.databinding.AnimDialogBinding
import lib.ocr.app.databinding.FragmentCropOneBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.dialog.EditTextDialog
import com.solnoren.aiocr.ui.fragment.*
import com.solnoren.aiocr.ui.fragment.scancount.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.*
import java.io.File

/** Precise area from Home: a square drawn on the photo, one side's real length; the preview shares and saves it. */
@RunWith(RobolectricTestRunner::class)
class AreaMeasureFromHomeTest {

    @After
    fun tearDown() {
        System.clearProperty(ImageFileDevice.PROPERTY)
        Config.prefs.edit().clear().commit()
    }

    /** Each step's tip opens over the page, closed by its button; its words are returned. */
    private fun closeStepTip(): String {
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        val words = (tip.findViewById<ViewGroup>(R.id.json_title_box).getChildAt(0) as TextView).text.toString()
        Screen.tap(tip.findViewById(R.id.json_close_button))
        idleUntil()
        return words
    }

    private fun bitmap(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

    /** The precise-area page from its tile, the photo placed in its drawing. */
    private fun openAreaPage(): Pair<ContainerActivity, AreaMeasureFragment> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val photo = File(app.cacheDir, "floor.png").apply { outputStream().use { bitmap(300, 400).compress(Bitmap.CompressFormat.PNG, 0, it) } }
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        AppSettings.allowedProtocol = true
        // the cloud control opens the paid tools, with one free use each (as CloudControlStateBlock stores it)
        Config.prefs.edit().putBoolean("is_cloud_control_open", true).putInt("AreaMeasure_free_times", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil() }
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.AreaMeasure })
        val camera = open(MainFunctionActivity::class.java, next(main))
        val shoot = camera.supportFragmentManager.one<MainFunctionFragment>()
        Screen.tap(shoot.mDataBinding.btnStart)   // past the demo
        idleUntil()
        Screen.png("area-camera.png")
        Screen.tap(shoot.mDataBinding.btnCamera)
        val crop = open(ContainerActivity::class.java, next(camera))
        val area = (crop.fragment as CropOneFragment).childFragmentManager.one<AreaMeasureFragment>()
        val pv = area.polygonView.also { idleUntil { it.drawable != null } }
        pv.draw(Canvas(bitmap(pv.width, pv.height)))   // the frame places the photo
        return crop to area
    }

    @Test
    fun undoTakesBackAPointAndTheHintTellsEachStep() {
        val (_, area) = openAreaPage()
        val pv = area.polygonView
        val (l, t, s) = pv.imageBounds.run { Triple(left + 10, top + 10, minOf(width(), height()) / 2) }
        assertEquals(closeStepTip(), area.tvHint!!.text.toString())   // step 1: draw
        listOf(l to t, l + s to t, l + s to t + s).forEach { (x, y) -> Screen.tap(pv, x, y) }
        assertTrue(area.btnUndo!!.isEnabled)
        Screen.tap(area.btnUndo!!)
        assertEquals(2, pv.pointCount)
        listOf(l + s to t + s, l to t + s, l to t).forEach { (x, y) -> Screen.tap(pv, x, y) }
        assertEquals(closeStepTip(), area.tvHint!!.text.toString())   // step 2: a side's length
        Screen.tap(pv, l + s / 2, t)
        getField<EditTextDialog>(area, "editTextDialog").binding.run { etFolderName.setText("2"); Screen.tap(tvSure) }
        idleUntil()
        assertEquals(closeStepTip(), area.tvHint!!.text.toString())   // step 3: measure
    }

    @Test
    fun squareWithTwoCentimetreSidesIsSharedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        val (crop, area) = openAreaPage()
        val pv = area.polygonView
        val (l, t, s) = pv.imageBounds.run { Triple(left + 10, top + 10, minOf(width(), height()) / 2) }
        closeStepTip()   // step 1: draw
        listOf(l to t, l + s to t, l + s to t + s, l to t + s, l to t).forEach { (x, y) -> Screen.tap(pv, x, y) }
        closeStepTip()   // step 2: a side's length
        Screen.tap(pv, l + s / 2, t)   // the top side: its length is asked
        getField<EditTextDialog>(area, "editTextDialog").binding.run {
            etFolderName.setText("2")   // in cm, the unit it starts with
            Screen.png("area-side.png")
            Screen.tap(tvSure)
        }
        idleUntil()
        closeStepTip()   // step 3: measure
        Screen.png("area-drawn.png")
        Screen.tap(area.btnSubmit!!)
        val page = open(ContainerActivity::class.java, next(crop))
        val shown = (page.fragment as AreaMeasurePreviewFragment).mDataBinding as SettingsBaseBinding
        idleUntil { shown.labelText.text.isNotEmpty() }
        Screen.png("area-preview.png")
        assertEquals("合计面积：4.00 cm²", shown.labelText.text.toString())
        Screen.tap((page.fragment as AreaMeasurePreviewFragment).mShowAnimDialog.mDataBinding.titleText)   // the result's tip, seen once

        getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Screen.tap(shown.footerLayout)   // share the marked photo
        assertEquals("image/jpeg", shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        Screen.tap(DataBindingUtil.findBinding<ToggleButtonBinding>(shown.toggleButton.getChildAt(0))!!.btnRight)
        idleUntil()
        Screen.tap(shown.btnSave)   // save the photo to the gallery
        val saved = app.getString(R.string.msg_save_img_success)
        idleUntil { ShadowToast.getTextOfLatestToast() == saved }
        assertEquals(saved, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShapeDrawnAfterClearIsMeasuredAsItsOwn() {
        val (crop, area) = openAreaPage()
        Config.prefs.edit().putInt("AreaMeasure_free_times", 9).commit()   // enough for two measures (each takes two)
        val pv = area.polygonView
        val (l, t, s) = pv.imageBounds.run { Triple(left + 10, top + 10, minOf(width(), height()) / 2) }
        closeStepTip()   // step 1: draw
        val square = listOf(l to t, l + s to t, l + s to t + s, l to t + s)
        for ((shape, total) in listOf(square to "合计面积：4.00 cm²", square.take(3) to "合计面积：2.00 cm²")) {
            Screen.tap(pv, l, t)   // the first corner alone: 撤销 and 清除 can take it back
            assertTrue(area.btnUndo!!.isEnabled && area.btnReset!!.isEnabled)
            (shape.drop(1) + shape[0]).forEach { (x, y) -> Screen.tap(pv, x, y) }
            if (shape === square) closeStepTip()   // step 2: a side's length
            Screen.tap(pv, l + s / 2, t)   // the top side, 2 cm
            getField<EditTextDialog>(area, "editTextDialog").binding.run { etFolderName.setText("2"); Screen.tap(tvSure) }
            idleUntil()
            if (shape === square) closeStepTip()   // step 3: measure
            Thread.sleep(550)   // the button drops a tap within 500 ms of its last one (the first round's 测量)
            Screen.tap(area.btnSubmit!!)
            val page = open(ContainerActivity::class.java, next(crop))
            val preview = page.fragment as AreaMeasurePreviewFragment
            val shown = preview.mDataBinding as SettingsBaseBinding
            idleUntil { shown.labelText.text.isNotEmpty() }
            assertEquals(total, shown.labelText.text.toString())
            if (shape === square) Screen.tap(preview.mShowAnimDialog.mDataBinding.titleText)   // the result's tip, seen once
            idleUntil()   // opens the click gate the tip's tap closed (clicks < 500 ms apart are dropped)
            Screen.tap(shown.iconOne)   // back: the page closes and routes to Home, over the drawing
            next(page)
            Screen.tap(area.btnReset!!)   // 清除
        }
    }

    @Test
    fun aSideGivenAgainAfterUndoIsMeasuredAnew() {
        val (crop, area) = openAreaPage()
        Config.prefs.edit().putInt("AreaMeasure_free_times", 9).commit()   // enough for two measures (each takes two)
        val pv = area.polygonView
        val (l, t, s) = pv.imageBounds.run { Triple(left + 10, top + 10, minOf(width(), height()) / 2) }
        closeStepTip()   // step 1: draw
        listOf(l to t, l + s to t, l + s to t + s, l to t + s, l to t).forEach { (x, y) -> Screen.tap(pv, x, y) }
        closeStepTip()   // step 2: a side's length
        for ((side, total) in listOf("2" to "合计面积：4.00 cm²", "1" to "合计面积：1.00 cm²")) {
            Screen.tap(pv, l + s / 2, t)   // the top side
            getField<EditTextDialog>(area, "editTextDialog").binding.run { etFolderName.setText(side); Screen.tap(tvSure) }
            idleUntil()
            if (side == "2") closeStepTip()   // step 3: measure
            Thread.sleep(550)   // the button drops a tap within 500 ms of its last one
            Screen.tap(area.btnSubmit!!)
            val page = open(ContainerActivity::class.java, next(crop))
            val preview = page.fragment as AreaMeasurePreviewFragment
            val shown = preview.mDataBinding as SettingsBaseBinding
            idleUntil { shown.labelText.text.isNotEmpty() && shown.iconTwo.drawable != null }
            Screen.png("area-remeasured-$side.png")
            assertEquals(total, shown.labelText.text.toString())
            assertTrue(shown.iconTwo.drawable != null)   // the measured photo
            if (side == "2") Screen.tap(preview.mShowAnimDialog.mDataBinding.titleText)   // the result's tip, seen once
            idleUntil()
            Screen.tap(shown.iconOne)   // back to the drawing
            next(page)
            Screen.tap(area.btnUndo!!)   // 撤销: the measure is taken back
        }
    }

    @Test
    fun theHelpButtonShowsTheStepsAndStartClosesThem() {
        val (crop, _) = openAreaPage()
        closeStepTip()   // step 1: draw
        Screen.tap(((crop.fragment as CropOneFragment).mDataBinding as FragmentCropOneBinding).btnMeasureHelp)
        val help = ShadowDialog.getLatestDialog()
        val b = DataBindingUtil.findBinding<AnimDialogBinding>(help.findViewById(R.id.anim_dialog_title))!!
        Screen.png("area-help.png")
        assertEquals("测量帮助", b.tvTitle.text.toString())
        assertEquals(3, b.recyclerView.childCount)   // its three numbered steps
        Screen.tap(b.btnStart)   // 开始测量
        assertFalse(help.isShowing)
    }
}
