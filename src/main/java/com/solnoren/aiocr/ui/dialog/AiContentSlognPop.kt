/*
 * Popup that takes a subject name, shows a live character count, and on its open button either
 * hands a prompt string to strCallBack or sends the user elsewhere. The outcome follows the user
 * preference checks: a VIP user who needs a virtual bind goes to login, any other VIP user gets
 * the prompt, a logged-in non-VIP user gets a tracking event and the VIP page, and everyone else
 * goes to login.
 */
package com.solnoren.aiocr.ui.dialog

import base.module.core.R
import app.main.ui.databinding.SearchFieldBinding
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

class AiContentSlognPop(context: Context) :
    BaseBindingPopup<SearchFieldBinding>(
        LayoutInflater.from(context).inflate(R.layout.pop_ai_content_slogn, null),
        true
    ) {


    init {
        // Full width with height fitted to the content, set in init so the popup already has this
        // size when it is first shown.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.ivClose.setOnClick {
            dismiss()
        }
        mDataBinding.etSlognName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val inputNum = text.length
                // Shows the current length over 50, so typing "abc" gives "3/50"; nothing in this
                // listener limits how much can be typed.
                mDataBinding.conut.text = "$inputNum/50"
            }

        })
        mDataBinding.btnOpen.setOnClick {
            if (AppSettings.getUserPref().isVip()) {
                if (AppSettings.getUserPref().needBindVirtual()) {
                    RouterUtils.toLogin(context)
                } else {

                    val inputText = mDataBinding.etSlognName.text.toString()
                    // With input "tea" the fixed prefix, "tea" and the fixed suffix go to
                    // Router.concatThree; an empty field falls back to the fixed phrase without
                    // any input.
                    val firstVal = if (inputText.isNotEmpty()) {
                        Router.concatThree("帮我写", inputText, "广告语")
                    } else {
                        "帮我写广告语"
                    }
                    strCallBack(firstVal)
                }
            } else {
                if (AppSettings.getUserPref().isRealLogin()) {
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
                    // The VIP page route is opened with showUpgrade and isWend false and
                    // showDialog true.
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
     * Receives the built prompt. The default does nothing, so the prompt is dropped until a caller
     * assigns this; it is read at click time, so assigning it after construction works.
     */
    var strCallBack: (String) -> Unit = {

    }
}
