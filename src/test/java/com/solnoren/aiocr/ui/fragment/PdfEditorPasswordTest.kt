/*
 * Runs the PDF encrypt and compress tools from Home in the editor fragment. The encrypt test types
 * a password into the SetPdfPwdDialog and waits for the record view model to store it and finish.
 * It then shares the PDF and opens the written file with PDFBox, with and without that password.
 * The compress test only reads the sizes that the compress dialog computed and the label of its
 * original option.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.main.ui.databinding.HomeScreenBaseBinding
import app.main.ui.databinding.RadioGroupBinding
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.PdfCompressDialog
import com.solnoren.aiocr.ui.dialog.SetPdfPwdDialog
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.job
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** PDF加密 and PDF压缩 from home: the password set in the editor locks the PDF it shares; the compress choices show sizes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfEditorPasswordTest {

    @Test
    fun sharedPdfIsLockedByThePassword() {
        val editor = pickPdf(RCOcrType.PdfEncrypt).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { page.childFragmentManager.fragments.any { it is SetPdfPwdDialog } && page.record.ocrResult.size == 3 }   // opened for this tool (200 ms in), and the record loaded
        val dialog = page.childFragmentManager.fragments.filterIsInstance<SetPdfPwdDialog>().single()
        dialog.binding.passwordInput.setText("12")
        Screen.tap(dialog.binding.ivPwdDel) // a mistyped password cleared by the field's clear icon
        assertEquals("", dialog.binding.passwordInput.text.toString())
        dialog.binding.passwordInput.setText("1234")
        Thread.sleep(550)
        Screen.tap(dialog.binding.btnRight)
        // The share below must read the PDF written after the password is stored, so both
        // conditions must hold first.
        until { page.record.pdfConfig.password == "1234" && page.recordViewModel.viewModelScope.coroutineContext.job.children.none() }

        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap((page.mBinding as HomeScreenBaseBinding).ivShare)
        // peekNextStartedActivity leaves the intent queued, so the assertion below can still take
        // it.
        until { shadowOf(editor).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER } // the share's (the latest start app-wide)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
        val pdf = File(page.record.pdfConfig.pdfPath!!)
        // Opening without a password must fail, so the password guards opening the file and not
        // only its permissions.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf).close() }
        // With the password, the file opens, reports that it is encrypted and still has all three
        // pages.
        PDDocument.load(pdf, "1234").use { assertTrue(it.isEncrypted); assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun compressChoicesShowThePdfsSizes() {
        val page = pickPdf(RCOcrType.PdfCompress).first.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        val lazyDialog = ReflectionHelpers.getField<Lazy<PdfCompressDialog>>(page, "pdfCompressDialog\$delegate")
        until { lazyDialog.isInitialized() && ShadowDialog.getLatestDialog()?.isShowing == true }   // opened for this tool
        val dialog = lazyDialog.value
        val sizes = dialog.compressSize
        // Sizes must not grow from level 1 to level 3, and the smallest must be above zero; the
        // failure message prints them all.
        assertTrue("$sizes", sizes.level1Size >= sizes.level2Size && sizes.level2Size >= sizes.level3Size && sizes.level3Size > 0)
        val text = (dialog.binding as RadioGroupBinding).rbOriginal.text.toString()
        // The original option's label must not show a size that starts with 0 after its full-width
        // bracket.
        assertFalse(text, text.contains("（0"))
    }
}
