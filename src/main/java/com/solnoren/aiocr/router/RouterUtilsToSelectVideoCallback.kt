/*
 * Forwards only the first picked path to onResult. An empty list or a null onResult does nothing,
 * and the activity argument is unused.
 */
package com.solnoren.aiocr.router

import android.app.Activity
import java.util.ArrayList

class RouterUtilsToSelectVideoCallback(
    private val onResult: ((String) -> Unit)?
) : (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, photos: ArrayList<String>) {
        if(photos.isNotEmpty()&&onResult!=null){
            onResult(photos[0])
        }
    }
}
