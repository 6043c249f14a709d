package util.lifecycle.delegate.autoclear

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment property made by [initializer] on first read and dropped when the fragment is
 * destroyed, so it does not outlive the fragment.
 */
fun <T : Any> Fragment.rememberAutoClear(initializer: () -> T): ReadOnlyProperty<Fragment, T> =
    AutoClearValue(this, initializer)

class AutoClearValue<T : Any>(fragment: Fragment, private val initializer: () -> T) : ReadOnlyProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: initializer().also { value = it }
}
