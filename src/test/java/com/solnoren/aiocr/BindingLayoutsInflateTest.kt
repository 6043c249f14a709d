package com.solnoren.aiocr

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Every layout the app's binding mappers build a binding for exists and inflates through DataBindingUtil
 * into that binding (views, ids, types and tags its mapBindings reads).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsInflateTest {

    private fun layouts(mapper: DataBinderMapper, into: MutableList<Pair<Int, DataBinderMapper>>) {
        mapper.javaClass.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == SparseIntArray::class.java }
            .forEach { f -> f.isAccessible = true; val a = f.get(null) as SparseIntArray; for (i in 0 until a.size()) into += a.keyAt(i) to mapper }
        mapper.collectDependencies().forEach { layouts(it, into) }
    }

    @Test
    fun everyMappedLayoutInflates() {
        val ids = mutableListOf<Pair<Int, DataBinderMapper>>()
        layouts(DataBinderMapperImpl(), ids)
        layouts(app.ocr.core.databinding.IdCountBinderMapper(), ids)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val failed = ids.mapNotNull { (id, mapper) ->
            // A key the mapper builds a binding for rejects a view with a foreign tag; other keys give null.
            if (runCatching { mapper.getDataBinder(null, View(context).apply { tag = "none" }, id) }.isSuccess) return@mapNotNull null
            val name = runCatching { context.resources.getResourceEntryName(id) }.getOrDefault(Integer.toHexString(id))
            try {
                // Attached, as <merge> layouts of custom views are inflated.
                if (DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), true) == null) "$name: no binding" else null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals("${failed.size} of ${ids.size} failed", "", failed.joinToString("\n"))
    }
}
