package app.ocr.module.ui.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/** Whether [permission] is not granted to the app. */
fun isPermissionDenied(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
