package lib.ocr.app.track

import com.hudun.sensors.bean.HdClickType

/** The kinds of click the tracker reports, under the names callers give them. */
object TrackType {
    @JvmField val CLICK: HdClickType = HdClickType.Button
}
