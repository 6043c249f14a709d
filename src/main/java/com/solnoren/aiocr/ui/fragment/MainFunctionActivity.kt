package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/** The camera screen: hosts MainFunctionFragment with the route's extras (bean, ocrType, batchOcr). */
@Route(path = "/app/ocr")
@AndroidEntryPoint
class MainFunctionActivity : Hilt_MainFunctionActivity() {

    override fun createFragment(): Fragment = MainFunctionFragment().apply { arguments = intent.extras }
}
