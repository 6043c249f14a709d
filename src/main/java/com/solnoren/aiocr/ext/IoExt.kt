package com.solnoren.aiocr.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs func on the IO dispatcher
suspend fun CoroutineScope.ioExecute(func:suspend ()->Unit){
    // Suspends the caller until func completes on the IO thread pool.
    withContext(Dispatchers.IO) { func() }
}
