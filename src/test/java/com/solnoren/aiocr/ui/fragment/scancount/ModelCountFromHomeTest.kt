/*
 * Runs the model count end to end with the package's shared steps. A Home tile opens the camera,
 * and a strip row opens the model list. The picked model counts the seven discs that shootAndCount
 * draws, and the preview's marks are corrected, saved and shared. Other tests cover the
 * original/result toggle before saving, the model each tile chooses, and discarding a correction
 * on leaving. tearDown clears ImageCountConfig.modelBean so it does not pass to the next test.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import app.main.ui.databinding.ScanResultBinding3
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.fragment.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowToast

/** A model picked from the list counts the camera's photo; the count is corrected, saved to the gallery and shared. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModelCountFromHomeTest {

    @After
    fun tearDown() { ImageCountConfig.modelBean = null }

    @Test
    fun modelPickedCountsThePhotoThenCorrectedSavedShared() {
        val camera = open(MainFunctionActivity::class.java, next(countFromHome(RCOcrType.SteelTubeCount)))
        val mask = camera.supportFragmentManager.one<MainFunctionFragment>().childFragmentManager.one<ImageCountMaskFragment>()
        Screen.png("count-camera.png")
        Screen.tap(countRow(mask, RCOcrType.ConstructionSiteCommonCount))
        val list = open(ContainerActivity::class.java, next(camera)).supportFragmentManager.one<ImageCountModelsFragment>()
        idleUntil { list.childFragmentManager.fragments.isNotEmpty() }
        val rows = list.childFragmentManager.one<ModelListFragment>().dataBinding.recyclerView
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        Screen.png("count-models.png")
        Screen.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)

        // The model list starts the camera again; that intent goes into shootAndCount.
        val page = shootAndCount(next(list.requireActivity()))
        val b = page.mDataBinding as ScanResultBinding3
        // Seven discs were drawn, so there are seven marks.
        assertEquals("合计：7", b.descriptionText.text.toString())
        // Tapping the centre of the first mark's drawRect hits that mark rather than empty image.
        val mark = b.ivCountImage.countResults[0].drawRect
        Screen.tap(b.ivCountImage, mark.centerX(), mark.centerY())   // a wrong mark is taken off
        assertEquals("合计：6", b.descriptionText.text.toString())
        Screen.tap(b.btnPre)   // undone
        assertEquals("合计：7", b.descriptionText.text.toString())
        // Settles and resets the click gate before the save tap.
        idleUntil()
        Screen.tap(b.btnSave)   // the marked photo goes to the gallery
        val saved = page.getString(R.string.save_album_success)
        idleUntil { ShadowToast.getTextOfLatestToast() == saved }
        // idleUntil can time out quietly, so this repeats the check to fail if the toast never
        // came.
        assertEquals(saved, ShadowToast.getTextOfLatestToast())
        Screen.tap(b.shareIcon)   // a free user is asked to upgrade
        // No member user is set in this test, so sharing opens /app/vip_b.
        assertEquals("/app/vip_b", next(page.requireActivity()).getStringExtra(KEY_FRAGMENT_PATH))
    }

    @Test
    fun theCountImageIsSavedAfterTheOriginalWasShown() {   // "原图", back to "计数结果", then "保存图片"
        val page = shootAndCount(next(countFromHome(RCOcrType.SteelTubeCount)))
        val b = page.mDataBinding as ScanResultBinding3
        Screen.tap(b.toggleButton.findViewById(R.id.btn_right))
        idleUntil()
        Screen.tap(b.toggleButton.findViewById(R.id.btn_left))
        idleUntil()
        Screen.tap(b.btnSave)
        val saved = page.getString(R.string.save_album_success)
        idleUntil { ShadowToast.getTextOfLatestToast() == saved }
        assertEquals(saved, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun steelTubePillAndSkewerTilesCountWithTheirModels() {   // each tile's model is the one its type names
        // Each pass opens a new MainActivity through countFromHome and counts the same seven-disc
        // photo.
        for (type in listOf(RCOcrType.SteelTubeCount, RCOcrType.PillStatistics, RCOcrType.BambooSkeweStatistics)) {
            val page = shootAndCount(next(countFromHome(type)))
            // The model name must equal the type's des with surrounding whitespace removed.
            assertEquals(type.des.trim(), ImageCountConfig.modelBean!!.name)
            assertEquals("合计：7", (page.mDataBinding as ScanResultBinding3).descriptionText.text.toString())
        }
    }

    @Test
    fun aCorrectionDiscardedOnLeavingIsNotSaved() {   // a mark taken off, then back and "确定" on "您将丢弃当前的计数结果"
        val page = shootAndCount(next(countFromHome(RCOcrType.SteelTubeCount)))
        val b = page.mDataBinding as ScanResultBinding3
        val mark = b.ivCountImage.countResults[0].drawRect
        Screen.tap(b.ivCountImage, mark.centerX(), mark.centerY())
        assertEquals("合计：6", b.descriptionText.text.toString())
        idleUntil()
        Screen.tap(b.iconView)   // back
        idleUntil()
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screen.png("count-discard.png")
        // The dialog's content is a data-bound TextPairBinding5, and its rightText is the button
        // tapped here.
        Screen.tap(androidx.databinding.DataBindingUtil.getBinding<app.main.ui.databinding.TextPairBinding5>(
            ask.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.rightText)   // 确定
        // Confirming finishes the preview's activity.
        idleUntil { page.requireActivity().isFinishing }
        idleUntil()
        val app = org.robolectric.RuntimeEnvironment.getApplication() as com.solnoren.aiocr.RecognizeApp
        // Reads the record straight from the local repository; runBlocking waits for the suspend
        // call.
        val stored = kotlinx.coroutines.runBlocking { app.mLocalRepository.getRecordById(page.record!!.id) }!!
        // The stored result still has 7 entries, so the mark taken off before leaving was not
        // written.
        assertEquals(7, stored.firstResult!!.scanCountList.size)
    }
}
