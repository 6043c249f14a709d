package base.event.bus.ext.live

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.core.Observable

/** Delivers the bus events to [block] while [owner] is active. */
fun <T> Observable<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}

/** Delivers the events of [observable] to [block] while [owner] is active. */
@JvmName("observeEventOf")
fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    observable.observeEvent(owner, block)
