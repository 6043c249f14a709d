/*
 * Activity routed at /app/share that hosts a ShareFragment built from the launching intent's
 * extras, finishes on outside touches and anchors its window to the bottom.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(
    path = "/app/share"
)
class ShareActivity : Hilt_ShareActivity() {

    override fun createFragment(): Fragment {
        val intent = intent
        return ShareFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, so the bottom gravity is set again each time the activity starts.
        window.setGravity(Gravity.BOTTOM)
    }
}
