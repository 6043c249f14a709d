/*
 * Checks under Robolectric that ModelItemBinder renders every entry of ModelManager.modelList. For
 * each model it inflates the binder's layout, wraps the view in a RelativeRowBinding and binds it.
 * It then compares the shown name, the description and the visibility of the bottom divider.
 * AppContextHolder is filled before the model list is read or any row is bound.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.common.core.hilt.generated.scancount.ModelItemBinder
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.RelativeRowBinding
import com.bravotra.scancounter.ModelManager
import com.solnoren.aiocr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The model picker's rows: each counting model shows its name and description; only the last row has no divider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelListRowsTest {

    @Test
    fun rowsShowEachModel() {
        val app = RuntimeEnvironment.getApplication()
        // The holder gets the Robolectric application and no preferences before any model or
        // binder code runs.
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // Views are inflated through an AppCompat light theme wrapper rather than the bare
        // application context.
        val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The list is copied once, so the binder and the assertions read the same entries in the
        // same order.
        val models = ArrayList(ModelManager.modelList)

        // the rows of ModelListFragment's list: ModelItemBinder over the model list
        val binder = ModelItemBinder()
        binder.setItems(models)
        assertEquals(R.layout.vm_image_count_model, binder.layoutId)
        for (i in models.indices) {
            // A fresh unattached view is made for each index, so every binding starts from the
            // layout's defaults rather than from a reused row.
            val view = LayoutInflater.from(context).inflate(binder.layoutId, FrameLayout(context), false)
            val row = RelativeRowBinding(null, view)
            binder.bindItem(row, models[i], i, 0)

            assertEquals(models[i].name, row.nameText.text.toString())
            assertEquals(models[i].description, row.descriptionText.text.toString())
            // With three models, indices 0 and 1 expect a visible divider and index 2 expects
            // GONE. With a single model, its only row is also the last.
            val lastRow = i == models.size - 1
            assertEquals(if (lastRow) View.GONE else View.VISIBLE, row.bottomLine.visibility)
        }
    }
}
