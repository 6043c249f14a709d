/*
 * Builds an exception whose message is looked up as an Android string resource keyed by request
 * path and error code. If no such resource exists, it falls back to the server-supplied msg, and
 * then to a fixed default text.
 */
package com.solnoren.aiocr.model.ex

import app.core.ocr.ui.viewmodel.AppContextHolder
import android.text.TextUtils
import com.solnoren.frame.exception.AppException

/**
 * API异常
 *
 * @property code Int
 * @property msg String
 */
class ApiException(requestUrl: String, code: Int, private val msg: String) :
    AppException(code) {
    /**
     * 错误信息的资源key为：
     * 请求路径中的"/"替换为"_"，再拼接"_"+错误编码
     * 例如：/api/v1/files 错误编码 400 对应 _api_v1_files_400
     *
     * 错误信息在String中以此为key添加即可，找不到时使用msg
     */
    private var key: String = requestUrl.replace("/", "_") + "_" + code

    override val message: String
        get() {
            val context = AppContextHolder.context
            // getIdentifier returns 0 when no resource matches. The id is turned into text and
            // compared with "0", and a non-zero id is parsed back to an Int for getString.
            return "${context.resources.getIdentifier(key, "string", context.packageName)}".let {
                if (it == "0") {
                    if (TextUtils.isEmpty(msg)) {
                        "服务异常，请稍后重试"
                    } else msg
                } else {
                    context.resources.getString(it.toInt())
                }
            }
        }
}
