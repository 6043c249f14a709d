/*
 * Hands out the host activity's ViewModelStore on each call, so view models kept through it are
 * scoped to the activity, not the fragment.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 取 requireActivity().viewModelStore 作为 ViewModelStore 提供者。
 */
class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
