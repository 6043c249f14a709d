/*
 * A process-wide singleton holding one mutable ModelBean, which is null until assigned.
 */
package com.solnoren.aiocr.model.bean

import com.bravotra.scancounter.bean.ModelBean

object ImageCountConfig {
    var modelBean: ModelBean?= null
}
