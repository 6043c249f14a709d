/*
 * Pairs a ShowWay value with the drawable resource shown for it.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import com.solnoren.aiocr.ui.vm.ShowWay

class ShowWayItem(
    val showWay: ShowWay,
    val drawableRes: Int,
) {

}
