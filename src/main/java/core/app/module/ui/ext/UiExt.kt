/*
 * Top-level shortcuts that forward toasts and keyboard hiding to AppContextHolder, so callers need
 * not name the holder.
 */
package core.app.module.ui.ext

import android.app.Activity
import android.view.View

import app.core.ocr.ui.viewmodel.AppContextHolder

fun showToast(msg: String?) = AppContextHolder.showToast(msg)

fun showToast(resId: Int) = AppContextHolder.showToast(resId)

/**
 * This JVM name keeps the function apart from the View extension below, which has the same
 * hideKeyboard(View) signature on the JVM.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = AppContextHolder.hideKeyboard(view)

fun View.hideKeyboard() = AppContextHolder.hideKeyboard(this)

fun Activity.hideKeyboard() = AppContextHolder.hideKeyboard(this)

fun String.toast() = AppContextHolder.showToast(this)

fun toastRes(resId: Int) = AppContextHolder.showToast(resId)
