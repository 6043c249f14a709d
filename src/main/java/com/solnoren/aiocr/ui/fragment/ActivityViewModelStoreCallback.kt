/*
 * Returns the host activity's ViewModelStore on each call, so view models are shared at activity
 * scope.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreCallback(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
