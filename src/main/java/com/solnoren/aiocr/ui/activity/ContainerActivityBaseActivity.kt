package com.solnoren.aiocr.ui.activity

import com.solnoren.frame.base.BetterBaseActivity

/**
 * Container基类
 */
open class ContainerActivityBaseActivity : BetterBaseActivity()
