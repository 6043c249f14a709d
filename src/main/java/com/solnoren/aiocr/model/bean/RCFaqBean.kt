/*
 * Immutable FAQ entry whose toolbar text defaults to empty and whose icon defaults to
 * icon_faq_home.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

data class RCFaqBean(
        val toolbar: String = "",
        val title: String,
        val info: String,
        val icon: Int = R.drawable.icon_faq_home
)
