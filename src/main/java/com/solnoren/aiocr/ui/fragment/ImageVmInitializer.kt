/*
 * Factory that builds a new MultipleImageVm each time it is invoked.
 */
package com.solnoren.aiocr.ui.fragment

object ImageVmInitializer : Function0<MultipleImageVm> {
    override fun invoke(): MultipleImageVm = MultipleImageVm()
}
