package com.common.core.coroutine.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] off the main thread (IO dispatcher) and returns its value. */
suspend fun <T> runTask(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
