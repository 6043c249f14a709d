// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
// The model list is the counter's built-in settings, one for each model that a counting tool of the
// app names (nothing is fetched or downloaded), so list and download requests finish at once.
package com.bravotra.scancounter

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bravotra.scancounter.bean.ModelBean
import java.io.File

object ModelManager {
    interface OnModeManageListener {
        fun onRequestModelListStart()
        fun onRequestModelListEnd()
        fun onRequestModelListFailure(code: Int)
        fun onRequestModelDownloadStart(position: Int)
        fun onRequestModelDownloading(position: Int)
        fun onRequestModelDownloadEnd(position: Int)
        fun onRequestModelDownloadFailure(position: Int, code: Int)
    }

    private var rootPath = ""
    private var listener: OnModeManageListener? = null
    private val main = Handler(Looper.getMainLooper())

    val modelList: ArrayList<ModelBean> = arrayListOf(
        ModelBean("\u6570\u94a2\u7b4b", "\u94a2\u7b4b\u622a\u9762\u8ba1\u6570", 0, 0.5f, ""),
        ModelBean("\u6570\u94a2\u7ba1", "\u94a2\u7ba1\u622a\u9762\u8ba1\u6570", 0, 0.5f, ""),
        ModelBean("\u6570\u836f\u4e38", "\u836f\u4e38\u8ba1\u6570", 1, 0.5f, ""),
        ModelBean("\u6570\u7af9\u7b7e", "\u7af9\u7b7e\u622a\u9762\u8ba1\u6570", 1, 0.5f, ""),
        ModelBean("\u901a\u7528\u5706\u5f62", "\u5706\u5f62\u7269\u4f53\u8ba1\u6570", 2, 0.5f, ""),
        ModelBean("\u901a\u7528\u65b9\u5f62", "\u65b9\u5f62\u7269\u4f53\u8ba1\u6570", 2, 0.6f, ""),
        ModelBean("\u901a\u7528\u7a7a\u5fc3", "\u7a7a\u5fc3\u7269\u4f53\u8ba1\u6570", 2, 0.3f, "")
    )

    @JvmStatic
    fun initialize(path: String) {
        rootPath = path
    }

    @JvmStatic
    fun setOnModeManageListener(l: OnModeManageListener?) {
        listener = l
    }

    @JvmStatic
    fun getModelBeanByIdx(index: Int): ModelBean = modelList[index]

    @JvmStatic
    fun getModelFileStorePath(bean: ModelBean): String =
        rootPath + File.separator + "scancounter" + File.separator + bean.name

    fun requestModelList(context: Context?) {
        main.post {
            listener?.onRequestModelListStart()
            listener?.onRequestModelListEnd()
        }
    }

    fun requestDownloadModel(context: Context?, position: Int) {
        main.post {
            listener?.onRequestModelDownloadStart(position)
            listener?.onRequestModelDownloadEnd(position)
        }
    }
}
