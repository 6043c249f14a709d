/*
 * Hands out the host activity's default ViewModel factory each time it is called, so view models
 * it creates are built by the activity's factory.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 取 requireActivity().defaultViewModelProviderFactory 作为 ViewModelProvider.Factory 提供者。
 */
class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
