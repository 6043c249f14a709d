/*
 * Shows the text held in the companion's resultText on a full-screen page, with a back button that
 * closes it. Callers must set resultText before starting the activity, because it is read only
 * once, in onCreateView.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CloseActivityClickListener

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.frame.base.BetterBaseActivity

@Route(path = "/app/FULL_TRANSLATE_COLLECT")
class TranslateCollectFullActivity : BetterBaseActivity() {

    companion object {
        var resultText = ""
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_translate_collect_full)
        findViewById<TextView>(R.id.tv_result).text = resultText
        findViewById<View>(R.id.backButton).setOnClickListener(
            CloseActivityClickListener(
                this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The text is cleared only when the activity is really finishing, so a rotation or other
        // recreation still finds it.
        if (!isChangingConfigurations) resultText = ""
    }
}
