/*
 * Holds the selected payment method. Only setPayWay writes it, and observers get a read-only
 * LiveData view.
 */
package ocr.app.ui.widget.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.frame.base.BaseViewModel

class PayWayViewModel : BaseViewModel() {

    private val payWayData: MutableLiveData<RCPayWay> = MutableLiveData()
    val payWayLiveData: LiveData<RCPayWay> = payWayData

    fun setPayWay(payWay : RCPayWay) {
        // Assigning value must happen on the main thread.
        payWayData.value = payWay
    }

}
