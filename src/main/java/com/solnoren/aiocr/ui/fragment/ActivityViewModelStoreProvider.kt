/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels are shared with that
 * activity; requireActivity throws if the fragment is detached.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
