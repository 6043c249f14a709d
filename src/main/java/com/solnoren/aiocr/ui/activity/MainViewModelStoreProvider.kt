/*
 * Supplies the activity's ViewModelStore as a no-argument function, fetched from the activity each
 * time.
 */
package com.solnoren.aiocr.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainViewModelStoreProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
