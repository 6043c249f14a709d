package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/** The ID/ticket crop screen: hosts TicketCropFragment with the route's extras (resultList, record, fromCamera). */
@Route(path = "/app/crop")
@AndroidEntryPoint
class RCTicketCropActivity : Hilt_RCTicketCropActivity() {

    override fun createFragment(): Fragment = TicketCropFragment().apply { arguments = intent.extras }
}
