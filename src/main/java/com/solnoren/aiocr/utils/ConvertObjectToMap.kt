/*
 * Builds a signed JSON request body from any object. The object is serialized with the shared Gson
 * and read back into a TreeMap, so keys come out sorted. The entries are then flattened into
 * key=value pairs joined by &, with fileopenpwd left out. The salt constant is appended, the
 * string is signed, and the result goes under datasign before the map is serialized again as the
 * body.
 */
package com.solnoren.aiocr.utils

import app.core.ocr.ui.viewmodel.AppContextHolder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.math.BigDecimal
import java.util.TreeMap

object ConvertObjectToMap {
    @get:JvmName("gsonLazy")
    private val gson by lazy { AppContextHolder.createGson() }

    @JvmStatic
    fun getGson()= gson

    @JvmStatic
    fun <T : Any> buildSignedBody(data: T): RequestBody {
        // datasign：除 fileopenpwd 外的参数按参数名排序，拼接为 "参数名=参数值" 并以 & 连接，末尾追加盐值后计算签名

        val json = getGson().toJson(data)
        val mapDate = getGson().fromJson<TreeMap<String, Any>>(json, object : com.google.gson.reflect.TypeToken<TreeMap<String, Any>>() {

        }.type)

        val dataSign = StringBuilder()
        for (key in mapDate.entries) {
            // fileopenpwd 不参与签名
            if("fileopenpwd" == key.key){
                continue
            }
            dataSign.append("&").append(key.key).append("=")
            var value = key.value
            //防止json 对数字进行添加.0 的操作
            value = if (value is Long || value is String || value is Int || value is Boolean) {
                value
            } else if (value is Float) {
                value = value.toInt()
                value
            } else if (value is Double) {
                value = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
                value

            } else {
                getGson().toJson(value)
            }
            dataSign.append(value)
        }
        // Drops the & written before the first pair.
        dataSign.deleteCharAt(0)
        dataSign.append("YOUR_DATASIGN_SALT")
        val secre = dataSign.toString()
        // Added after the string is built, so datasign is not part of its own signature, while
        // fileopenpwd still stays in the body.
        mapDate["datasign"] = AppContextHolder.sign(secre)

        val json1 = getGson().toJson(mapDate)
        val contentType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val contentBytes = json1.toByteArray(contentType?.charset() ?: Charsets.UTF_8)
        val contentLength = contentBytes.size
        return contentBytes.toRequestBody(
            contentType,
            0,
            contentLength
        )
    }
}
