package com.solnoren.aiocr.ui.dialog

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ListCardBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * In the translation language dialog the caller gets both chosen languages only on confirm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransSelectLangDialogTest {

    @Test
    fun confirmReportsTheChosenSourceAndTargetLanguages() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var chosen: Pair<RCLangType, RCTranLangType>? = null
        val dialog = TransSelectLangDialog(langBean = RCTranLangType.EN, true) { source, target ->
            chosen = source to target
        }
        activity.supportFragmentManager.beginTransaction().add(dialog, "lang")
            .setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow()
        dialog.binding = ListCardBinding(null, LayoutInflater.from(activity).inflate(R.layout.dialog_select_lang, null))
        dialog.initView()

        val sources = UIDataProvider.getLangTypeList()
        val targets = UIDataProvider.getTranLangTypeList(false)
        dialog.beforeViewModel.onItemClick(RCLangType.JAP, sources.indexOf(RCLangType.JAP), 0)
        dialog.afterViewModel.onItemClick(RCTranLangType.FR, targets.indexOf(RCTranLangType.FR), 0)
        assertNull(chosen)

        dialog.onClick(dialog.dataBinding.btnConfirm)

        assertEquals(RCLangType.JAP to RCTranLangType.FR, chosen)
    }
}
