/*
 * Adds an AR readiness check to CheckArViewModel: after a 200 ms pause it asks either the Huawei
 * AR engine or ARCore for availability, posts the raw enum ordinal to pointCountLiveData, then
 * posts the ArState derived from that ordinal to arStateLiveData.
 */
package com.solnoren.aiocr.ui.fragment.area

import androidx.lifecycle.viewModelScope
import app.common.ocr.ui.fragment.area.CheckArViewModel
import com.common.kotlin.coroutine.ext.runBlock
import com.google.ar.core.ArCoreApk
import app.core.ocr.ui.viewmodel.AppContextHolder.appContext
import com.solnoren.aiocr.utils.Tracker
import com.huawei.hiar.AREnginesApk
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import java.util.Vector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CheckArViewModel.checkAr(isHuaWei: Boolean) {
  viewModelScope.launch {
    executeTask {
      runBlock {
        delay(200L)

        val arState: ArState
        if (isHuaWei) {//华为手机

          // Only the ordinal is kept, so the mapping below depends on the enum's declaration
          // order.
          val huaWeiStatus = AREnginesApk.checkAvailability(appContext).ordinal
          pointCountLiveData.postValue(huaWeiStatus)
          // 按可用性序号映射 AR 状态
          arState = when (huaWeiStatus) {
            // These ordinals differ from the ARCore branch because the two libraries use separate
            // enums.
            5, 6
            -> {
              ArState.AR_NEED_INSTALL_OR_UPDATE
            }
            7
            -> {
              ArState.AR_READY
            }
            else
            -> {
              ArState.AR_NOT_SUPPORT
            }
          }

        } else {
          var avail = ArCoreApk.getInstance().checkAvailability(appContext)
          // ARCore can answer with a transient status while still checking; poll every 200 ms
          // until it gives a final one.
          while (avail.isTransient) {
            delay(200L)
            avail = ArCoreApk.getInstance().checkAvailability(appContext)
          }

          pointCountLiveData.postValue(avail.ordinal)
          avail.apply {
            var properties = HdContextProperties()
            var hdEvents = Vector<HdEvent>()
            hdEvents.add(HdEvent.HdEventView)
            // Records the availability ordinal as the label of a view event for tracking.
            properties.setProperty(ContextProperty.LABEL, hdEvents, avail.ordinal)


            Tracker.trackEvent(eventName = "AR\u73af\u5883\u68c0\u6d4b", properties = properties)

          }



          // 按可用性序号映射 AR 状态
          arState = when (avail.ordinal) {
            4, 5
            -> {
              ArState.AR_NEED_INSTALL_OR_UPDATE
            }
            6
            -> {
              ArState.AR_READY
            }
            else
            -> {
              ArState.AR_NOT_SUPPORT
            }
          }


        }

        // Both branches reach this line, so each call posts exactly one state.
        arStateLiveData.postValue(arState)
      }
    }
  }
}
