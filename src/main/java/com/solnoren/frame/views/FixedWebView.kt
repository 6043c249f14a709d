package com.solnoren.frame.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The framework's WebView for in-app pages (a plain WebView subclass). */
open class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
