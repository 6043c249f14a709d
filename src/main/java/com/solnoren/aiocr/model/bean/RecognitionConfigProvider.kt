/*
 * Builds a JSON config string keyed by scene, e.g. {"animal":{"baike_num":1}}.
 */
package com.solnoren.aiocr.model.bean

object RecognitionConfigProvider {
    fun get(scenes: String): String {
        return "{\"$scenes\":{\"baike_num\":1}}"
    }
}
