package app.common.base.helper

import android.graphics.PointF

import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType

import app.ocr.data.source.local.AppSettings

object OcrResultFactory {

    /**
     * Builds one bean per path in input order; an empty list yields an empty result. The selected
     * filter and the camera's auto-crop setting are read once per item.
     */
    fun createResults(list: List<String>, type: RCOcrType = RCOcrType.CameraWords): ArrayList<RCOcrResultBean> {
        return ArrayList(list.map { path ->
            RCOcrResultBean(
                ocrType = type, recordId = "", originalFile = path,
                isCropAll = !AppSettings.autoCrop,
                filter = RCFilter.selectRcFilter
            )
        })
    }

    /** [createResults] with the default type, under the name the capture pages call. */
    fun createFromPaths(list: List<String>): ArrayList<RCOcrResultBean> = createResults(list)

    fun createPathResult(path: String): RCOcrResultBean {
        return RCOcrResultBean(
            recordId = "",
            originalFile = path,
            isCropAll = !AppSettings.autoCrop,
            filter = RCFilter.selectRcFilter
        )
    }

    /**
     * The whole image is the crop frame only with auto crop off and no points given.
     */
    fun createPointsResult(path: String, points: ArrayList<PointF>): RCOcrResultBean {
        return RCOcrResultBean(
            recordId = "",
            originalFile = path,
            points = points,
            filter = RCFilter.selectRcFilter,
            isCropAll = !AppSettings.autoCrop && points.isEmpty()
        )
    }
}
