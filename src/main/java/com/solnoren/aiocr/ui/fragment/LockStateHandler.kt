package com.solnoren.aiocr.ui.fragment

/**
 * 锁状态
 *
 * @param fragment Fragment
 * @return Function1<Boolean, Unit>
 */
internal class LockStateHandler(private val fragment: OCRResultPreViewFragment) : (Boolean) -> Unit {
    /**
     * Both controls always get the same lock state.
     */
    override fun invoke(isLock: Boolean) {
        fragment.binding.vpWords.setLocked(isLock)
        fragment.binding.vpPictures.setLocked(isLock)
    }
}
