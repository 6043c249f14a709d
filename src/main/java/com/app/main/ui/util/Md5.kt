package com.app.main.ui.util

import java.security.MessageDigest

/** Lower-case hex MD5 of [text] (UTF-8), used as a preference key. */
fun Md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
