package app.common.ext.coroutine.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the IO dispatcher and returns its result to the calling coroutine. */
suspend fun <T> runOnIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
