/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity on each call.
 */
package com.solnoren.aiocr.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactoryProvider(
    private val activity: ComponentActivity
): (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
