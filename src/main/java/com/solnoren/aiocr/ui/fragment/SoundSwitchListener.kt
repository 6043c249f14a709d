/*
 * Forwards the switch state unchanged to the fragment's setSoundEnabled.
 */
package com.solnoren.aiocr.ui.fragment

class SoundSwitchListener(private val fragment: MainFunctionFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.setSoundEnabled(isChecked)
    }
}
