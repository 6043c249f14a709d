/*
 * Empty subclass that takes all WeChat entry handling from its base.
 */
package com.solnoren.aiocr.wxapi

import com.bravotra.loginandpaylib.ui.activity.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity() {
}
