/*
 * A Serializable holder of four nullable strings, created empty or filled through getInstance.
 */
package com.solnoren.aiocr.model.bean

import java.io.Serializable

class InfosBean :Serializable {

    var k: String? = null
    var v: String? = null
    var p: String? = null
    var s: String? = null

    /**
     * Null fields print as "null", because StringBuilder.append writes that text for a null
     * string.
     */
    override fun toString(): String {
        return buildString {
            append("InfosBean")
            append("(k=").append(k)
            append(", v=").append(v).append(" ,p=").append(p)
            append(", s=").append(s).append(")")
        }
    }

    companion object {
        // 获取实例
        fun getInstance(k: String, v: String, p: String, s: String): InfosBean {
            // The parameters are non-null, so an instance built here starts with all four fields
            // set.
            val infosBean = InfosBean()
            infosBean.k = k
            infosBean.v = v
            infosBean.p = p
            infosBean.s = s
            return infosBean
        }
    }}
