/*
 * Builds RecyclerSearchBinding directly over an inflated search layout and checks what it holds.
 * The root is attached to an activity and the looper idled, so the views are on a screen before
 * they are tapped. assertSame checks that the binding holds the very view objects that
 * findViewById returns. The click listener reaches the tagged view only once
 * executePendingBindings has run.
 */
package app.main.ui.databinding

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search page's layout binds through its binding class: views found by id and tag, the click listener set on the tagged view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchBindingTest {

    @Test
    fun searchLayoutBindsItsViewsAndClickListener() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_search, null)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)   // shown on a screen
        shadowOf(Looper.getMainLooper()).idle()
        // The empty DataBindingComponent gives the constructor a component without any adapters of
        // its own.
        val binding = RecyclerSearchBinding(object : DataBindingComponent {}, root)

        assertSame(root.findViewById<EditText>(R.id.et_search), binding.etSearch)
        assertSame(root.findViewById<RecyclerView>(R.id.recyclerView), binding.recyclerView)

        var clicked: View? = null
        // The lambda keeps whatever view it was called with.
        binding.setClickListener { clicked = it }
        // Applies the listener that was just set. Before this, tapping textView would not reach
        // the lambda.
        binding.executePendingBindings()
        Screen.tap(binding.textView)

        // The listener must be called with textView itself.
        assertEquals(binding.textView, clicked)
    }
}
