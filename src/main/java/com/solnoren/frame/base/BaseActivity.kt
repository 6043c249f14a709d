/*
 * Registers one StartActivityForResult launcher per activity in onCreate and routes its results to
 * the holder's current onResult callback.
 */
package com.solnoren.frame.base

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    var resultLauncher = ActivityResultLauncher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The captured local means results go to the holder present at onCreate, even if
        // resultLauncher is reassigned later.
        val resultLauncher = resultLauncher
        Log.d("ActivityResultLauncher", "onActivityCreate() called1")
        // AndroidX requires this registration before the activity reaches STARTED.
        resultLauncher.activityLauncher =
            registerForActivityResult(StartActivityForResult()) { result -> resultLauncher.onResult?.invoke(result)}
    }
}
