package com.common.kotlin.coroutine.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] off the main thread (IO dispatcher) and returns its result to the caller's coroutine. */
suspend fun <T> runBlock(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
