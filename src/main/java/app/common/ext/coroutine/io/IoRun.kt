package app.common.ext.coroutine.io

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the IO dispatcher and returns its result to the calling coroutine. */
suspend fun <T> ioRun(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
