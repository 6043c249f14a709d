package com.solnoren.aiocr.ui.fragment

import com.solnoren.frame.base.BetterBaseActivity
import com.solnoren.frame.base.BetterBaseFragment

/**
 * The host activity under its Java getter name, for pages whose Hilt base class is written in Java:
 * through such a class Kotlin does not offer BetterBaseFragment.getBaseActivity() as a function.
 */
fun BetterBaseFragment.getBaseActivity(): BetterBaseActivity = baseActivity
