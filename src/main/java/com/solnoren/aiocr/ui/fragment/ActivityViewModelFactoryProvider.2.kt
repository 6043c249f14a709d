package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** 所属宿主 Activity 的默认 ViewModel 提供者工厂，使 Fragment 与宿主 Activity 共享同一 ViewModel 作用域。 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Also throws when detached; paired with the activity store so both resolve the same
     * ViewModel.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
