package app.base.core.coroutine.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the IO dispatcher and returns its result. */
suspend fun <T> runTask(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
