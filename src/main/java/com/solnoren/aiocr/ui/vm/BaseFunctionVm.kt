/*
 * Makes each tapped HomeMenu route through RouterUtils.toHomeMenu with the activity and page name
 * given at construction.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.FunctionBindingSource

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.router.RouterUtils

abstract class BaseFunctionVm(activity: AppCompatActivity, layoutId: Int, pageName : String) : FunctionBindingSource<HomeMenu>(layoutId) {
    init {
        // Registered in init, so every subclass instance gets this click handling without wiring
        // it.
        setOnItemClick { menu, _, _ ->
            RouterUtils.toHomeMenu(activity, menu, pageName)
        }
    }
}
