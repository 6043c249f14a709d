/*
 * settle() inflates a layout through DataBindingUtil as the given binding type and sets its title
 * with the supplied lambda. It then runs the pending bindings once and asserts that nothing is
 * still pending, so a binding that marks itself dirty again during execution fails the test. Last,
 * it checks that the titleView of the included ActionHolder shows "Spec". The one test runs three
 * layouts, each setting its title its own way.
 */
package app.main.ui.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pages with an included title bar bind it once and settle (no endless rebind), showing their title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TitleBindingsRebindTest {

    private fun <T : ViewDataBinding> settle(layout: Int, title: (T) -> Unit, bar: (T) -> ActionHolder) {
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false)
        title(binding)
        binding.executePendingBindings()
        // True only if executing the bindings did not schedule another pass.
        assertFalse(binding.hasPendingBindings())
        assertEquals("Spec", bar(binding).titleView.text.toString())
    }

    @Test
    fun idPhotoPreviewCustomSpecAndResizeSettle() {
        settle<ItemTitleBinding>(R.layout.fragment_idphoto_preview, { it.setTitle("Spec") }, { it.clickHolder })
        settle<OcrPageBinding>(R.layout.edit_form, { it.setTitle("Spec") }, { it.includedPanel })
        // This binding's title is set through setVariable with a variable id instead of a named
        // setter.
        settle<EditTitleBinding>(R.layout.fragment_single_image_resize, { it.setVariable(8, "Spec") }, { it.includedLayout })
    }
}
