/*
 * PickFromHome holds the shared steps for reaching a home tool with a picked file. pickPdf sets up
 * a VIP user and storage, writes the file under Download and opens MainActivity. It taps the tool,
 * picks the first listed file, enters a password when one is given, and returns the tool's page
 * together with the intent that opened it. open, shownRow and until are the helpers that pickPdf
 * and the tests use to follow one page into the next. PdfToolsFromHomeTest runs home's split,
 * image extraction, CAD, watermark and decryption tools with them.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.home.closeUpgradeOffer
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.LottieListBinding
import app.main.ui.databinding.ToolbarPanelBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.solnoren.aiocr.ui.dialog.InputPwdDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.shownRow
import com.solnoren.aiocr.ui.fragment.PickFromHome.until

/** Picks a file in "/app/scanFile" from a home tool (also used by DocConvertFromHomeTest). */
internal object PickFromHome {
    /**
     * Polls for up to 60 s, advancing the main looper by 200 ms and sleeping 50 ms each round; it
     * returns quietly on timeout.
     */
    fun until(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) } }

    /** [menu]'s tile tapped in the Tools tab, once the app has read the account on start (a Month or Year member first
     * closes the upgrade offer that it then shows, as such a user does). */
    fun tapToolOnStart(main: MainActivity, menu: HomeMenu) {
        // vipType stays null until the account has been read, and only then is it known whether
        // the upgrade offer will show.
        until { main.mainViewModel.vipType.value != null }
        if (main.mainViewModel.vipType.value == VipType.Month || main.mainViewModel.vipType.value == VipType.Year) closeUpgradeOffer(main)
        tapTool(main, menu)
    }

    /**
     * Returns the page built from the next intent that from started, together with that intent, so
     * callers can also read its extras.
     */
    fun open(from: Activity): Pair<ContainerActivity, Intent> {
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: error("no page was opened")
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get() to intent
    }

    fun row(list: RecyclerView, position: Int): View {
        // 1 shl 30 is MeasureSpec.EXACTLY. Measuring and laying out at 720x720 binds the rows that
        // fit, so the lookup below finds the row only if it lies within that area.
        list.measure(1 shl 30 or 720, 1 shl 30 or 720) // EXACTLY 720
        list.layout(0, 0, 720, 720)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Row [position] of [list] as the screen shows it, once the list has laid it out. */
    fun shownRow(list: RecyclerView, position: Int): View {
        // Scrolls first, because a row that has not been laid out has no view holder; then it
        // waits until the row is shown with a height.
        list.scrollToPosition(position)
        until { list.findViewHolderForAdapterPosition(position)?.itemView?.let { it.isShown && it.height > 0 } == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** [type]'s tool from home (VIP user) on a three-page PDF [name] (locked by [password]; or the file [write] makes); the page that opens. */
    fun pickPdf(type: RCOcrType, name: String = "contract.pdf", password: String? = null, write: ((File) -> Unit)? = null): Pair<ContainerActivity, Intent> {
        // A VIP entry whose auth_value is one hour after now, in epoch seconds.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // Grants all-files access and adds an external dir, so the picker can list Download on the
        // storage volume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard") // the storage volume
        val file = File(Environment.getExternalStorageDirectory(), "Download/$name").apply { parentFile!!.mkdirs() }
        // write returns Unit, so the default three blank pages are written only when write is
        // null. The default PDF is locked with password as the user password and "o" as the owner
        // password when password is given.
        write?.invoke(file) ?: PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; password?.let { doc.protect(StandardProtectionPolicy("o", it, AccessPermission())) }; doc.save(file) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first menu entry among the PDF, CAD and OFD tools with this type; first throws if
        // none has it.
        tapToolOnStart(main, (UIDataProvider.homeToolsPdf() + UIDataProvider.cadMenu + UIDataProvider.ofdMenu).first { it.ocrType == type })
        val picker = open(main).first
        Thread.sleep(550) // the app drops taps closer than 500 ms
        val scan = picker.supportFragmentManager.fragments.filterIsInstance<ScanFragment>().single()
        // Waits until the file list has at least one entry, then picks row 0.
        until { (scan.fileFragment?.fileAdapter?.itemCount ?: 0) > 0 }
        Screen.tap(shownRow((scan.fileFragment!!.mDataBinding as LottieListBinding).listView, 0))
        Screen.tap(scan.mDataBinding.label)
        if (password != null) { // the app asks for the password
            until { picker.supportFragmentManager.fragments.any { it is InputPwdDialog } }
            picker.supportFragmentManager.fragments.filterIsInstance<InputPwdDialog>().single().binding.apply { passwordInput.setText(password) }.btnRight.let { Screen.tap(it) }
        }
        // The page the tool opens after the file is chosen.
        return open(picker)
    }
}

/** Home's document tools on a file picked in "/app/scanFile". */
@RunWith(RobolectricTestRunner::class)
class PdfToolsFromHomeTest {

    /**
     * Reads the finished record that the converter passes to the next page in paramOne.
     */
    private fun converted(converter: Activity): RCOcrRecordBean = open(converter).second.getParcelableExtra("paramOne")!!

    @Test
    fun splitKeepsTheChosenPages() {
        val split = pickPdf(RCOcrType.PdfSplit).first
        val binding = split.supportFragmentManager.fragments.filterIsInstance<PdfSplitFragment>().single().mDataBinding as ToolbarPanelBinding
        // One row for each of the three pages.
        until { binding.recyclerView.adapter!!.itemCount == 3 }
        Thread.sleep(550) // the app drops taps closer than 500 ms
        // Tapping row 1 leaves page 2 out, so the split result must have 2 pages.
        Screen.tap(shownRow(binding.recyclerView, 1)) // page 2 left out
        Screen.tap(binding.subtitleView)
        val converter = open(split).first
        PDDocument.load(File(converted(converter).firstResult!!.downloadFile!!)).use { assertEquals(2, it.numberOfPages) }
    }

    @Test
    fun extractImages() {
        val result = pickPdf(RCOcrType.PdfExtractImage).first.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        until { result.pdfViewModel.recordData.value?.ocrResult?.size == 3 }
        // Each of the three pages must give a non-empty image file.
        assertEquals(3, result.pdfViewModel.recordData.value!!.ocrResult.count { File(it.downloadFile!!).length() > 0 })
        Screen.tap((result.binding as lib.ocr.app.databinding.FragmentQuickTransformResultBinding).tvSaveToAlbum) // save to the album
        until { result.pdfViewModel.saveAlbumResult.value != null }
        // Each path saved to the album must be a non-empty file, and a toast must confirm the
        // save.
        assertEquals(3, result.pdfViewModel.saveAlbumResult.value!!.count { File(it).length() > 0 })
        assertEquals(result.getString(com.solnoren.aiocr.R.string.download_in_the_album), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun extractedImagesAreViewed() { // result → "view document" → the pictures' preview
        val page = pickPdf(RCOcrType.PdfExtractImage).first
        val result = page.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        until { result.pdfViewModel.recordData.value?.ocrResult?.size == 3 }
        Screen.tap((result.binding as lib.ocr.app.databinding.FragmentQuickTransformResultBinding).tvCheck)
        val view = open(page).first
        Screen.tap(view.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultDecryptionFragment>().single().binding.tvDecryption)
        val preview = open(view).first.supportFragmentManager.fragments.filterIsInstance<Pdf2ImagePreviewFragment>().single()
        until { (preview.mDataBinding.recyclerView.adapter?.itemCount ?: 0) == 3 }
        // the pictures of the unzipped folder, in the order the folder lists them
        assertEquals(result.pdfViewModel.recordData.value!!.ocrResult.map { it.downloadFile }.toSet(), (preview.mDataBinding.recyclerView.adapter as Pdf2ImagePreviewFragment.ImageAdapter).paths.toSet())
    }

    @Test
    fun cadVersionThenConvert() {
        // With no write given, plan.dwg holds the default three-page PDF; the test only follows
        // the CAD tool's page flow.
        val config = pickPdf(RCOcrType.CADChangeVersion, "plan.dwg").first
        Screen.tap(config.supportFragmentManager.fragments.filterIsInstance<CadConfigFragment>().single().mDataBinding.btnStart)
        // The next page is started with the tool's type in paramTwo.
        assertEquals(RCOcrType.CADChangeVersion, open(config).second.getSerializableExtra("paramTwo"))
        until { org.robolectric.shadows.ShadowToast.shownToastCount() > 0 }   // no server here: the failed upload's toast comes in this test, not the next
    }

    @Test
    fun watermarkOpensTheEditor() {
        val (editor, intent) = pickPdf(RCOcrType.PdfWatermark)
        // The record passed to the editor counts the picked file's three pages.
        assertEquals(3, intent.getParcelableExtra<RCOcrRecordBean>("record")!!.childSize)
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        // Clears FileProvider's static map of path setups, so that the share below rebuilds it for
        // this test's application.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        until { editor.supportFragmentManager.fragments.any { it is com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog && it.view != null } } // the tool's panel, opened 200 ms in
        Thread.sleep(550)
        Screen.tap((editor.supportFragmentManager.fragments.filterIsInstance<com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog>().single().dataBinding as app.main.ui.databinding.WatermarkSettingsBindingImpl).cancelButton)
        Thread.sleep(550)
        Screen.tap((page.mBinding as app.main.ui.databinding.HomeScreenBaseBinding).ivShare) // the imported PDF is shared
        until { shadowOf(editor).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
    }

    @Test
    fun decryptWithThePasswordThenView() {
        // The file is locked with "1234", and the same password is typed into the dialog that
        // pickPdf waits for.
        val page = pickPdf(RCOcrType.PdfDecryption, "locked.pdf", "1234").first
        val result = page.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        until { result.pdfViewModel.recordData.value != null }
        // The decrypted output opens without a password and keeps all three pages.
        PDDocument.load(File(result.pdfViewModel.recordData.value!!.firstResult!!.downloadFile!!)).use { assertEquals(3, it.numberOfPages) }
        Screen.tap((result.binding as lib.ocr.app.databinding.FragmentQuickTransformResultBinding).tvCheck) // "view document"
        val view = open(page).first
        Screen.tap(view.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultDecryptionFragment>().single().binding.tvDecryption)
        val tbs = open(view).first.supportFragmentManager.fragments.filterIsInstance<TbsFragment>().single() // the office preview
        until { tbs.record?.firstResult != null }
        // The office preview shows the same decrypted file that the result page produced.
        assertEquals(result.pdfViewModel.recordData.value!!.firstResult!!.downloadFile, tbs.record!!.firstResult!!.downloadFile)
    }
}
