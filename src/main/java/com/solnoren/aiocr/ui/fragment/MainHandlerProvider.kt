/*
 * Holds one Handler bound to the main looper, created lazily on first use.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Handler
import android.os.Looper

val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
