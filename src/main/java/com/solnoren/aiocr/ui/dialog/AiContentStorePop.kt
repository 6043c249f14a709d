/*
 * Popup with two text fields, each with its own live length counter, whose title button turns the
 * joined text into a prompt for strCallBack or sends the user elsewhere. Access follows the same
 * user preference checks as the slogan popup: a VIP user who needs a virtual bind goes to login,
 * any other VIP user gets the prompt, a logged-in non-VIP user gets a tracking event and the VIP
 * page, and everyone else goes to login.
 */
package com.solnoren.aiocr.ui.dialog

import base.module.core.R
import app.main.ui.databinding.EditFormBinding2 as EditFormBindingBase
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BaseBindingPopup
import base.navigation.core.helper.Router
import core.common.android.view.ext.setOnClick

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker

class AiContentStorePop(context: Context) :
    BaseBindingPopup<EditFormBindingBase>(
        LayoutInflater.from(context).inflate(R.layout.pop_ai_content_store, null),
        true
    ) {


    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The icon image works as the close control.
        mDataBinding.iconImage.setOnClick {
            dismiss()
        }
        mDataBinding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val inputNum = text.length
                // The first field's counter uses 50 as its total, so 12 characters shows "12/50".
                mDataBinding.firstHint.text = "$inputNum/50"
            }

        })
        mDataBinding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val inputNum = text.length
                // The second field's counter uses 100, so the two fields report against different
                // totals.
                mDataBinding.secondHint.text = "$inputNum/100"
            }

        })
        mDataBinding.titleText.setOnClick {
            if (AppSettings.getUserPref().isVip()) {
                if (AppSettings.getUserPref().needBindVirtual()) {
                    RouterUtils.toLogin(context)
                } else {
                    // The fields are joined with no separator, so "Cafe" and "good latte" become
                    // "Cafegood latte"; the fallback prompt is used only when both fields are
                    // empty.
                    val inputText =
                        mDataBinding.firstInput.text.toString() + mDataBinding.secondInput.text.toString()
                    val getFrameStr = if (inputText.isNotEmpty()) {
                        Router.concatThree("帮我写", inputText, "探店文章")
                    } else {
                        "帮我写探店文章"
                    }
                    strCallBack(getFrameStr)
                }


            } else {
                if (AppSettings.getUserPref().isRealLogin()) {
                    // Sets the shared CommonStrings values before the tracking call, which reads
                    // secondValue and thirdValue; thirdValue keeps whatever other code last set it
                    // to.
                    CommonStrings.secondValue = "内容创作"
                    CommonStrings.firstValue = ""
                    if (!TextUtils.isEmpty(
                            CommonStrings.secondValue
                        )
                    )
                        Tracker.trackPageEvent(
                            "页面收银台",
                            CommonStrings.secondValue, CommonStrings.thirdValue
                        )
                    Router.buildBooleanPostcard(
                        "/app/vip_b",
                        "showUpgrade",
                        false,
                        "isWend",
                        false
                    ).withBoolean("showDialog", true)
                        .navigation(context)
                } else {
                    RouterUtils.toLogin(context)
                }

            }
        }

    }

    /**
     * The default does nothing; assign this to receive the prompt.
     */
    var strCallBack: (String) -> Unit = {

    }
}
