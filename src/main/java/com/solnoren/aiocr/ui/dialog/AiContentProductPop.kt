/*
 * Builds a prompt from two product fields, showing a live character count for each as the user
 * types. Each text watcher rewrites only its own counter label after every edit. The generate
 * button reads the user preferences on every tap. A member with no binding requirement gets the
 * prompt passed to strProduct. A signed-in non-member is sent to the membership page after a page
 * event is tracked, and everyone else is sent to login.
 */
package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solnoren.aiocr.R
import app.main.ui.databinding.EditFormBinding
import app.base.views.dialog.BaseBindingPopup
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import common.ui.view.ext.click.setClickListener
import app.base.common.router.ext.CursorColumns
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker

class AiContentProductPop(context: Context) : BaseBindingPopup<EditFormBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_ai_content_product, null), true) {
    /**
     * Receives the finished prompt; it does nothing until the caller assigns a handler, so a
     * generate tap before that has no effect.
     */
    var strProduct = {str: String -> }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //图标
        mDataBinding.backIcon.setClickListener {
            dismiss()
        }
        //第一个
        mDataBinding.inputTwo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val statusStr: String = s.toString()
                val len = statusStr.length
                // The count is the full text length after each change, e.g. typing "abc" shows
                // "3/50"; the watcher only displays the number and never trims the text.
                mDataBinding.labelThree.text = "$len/50"
            }

        })
        mDataBinding.inputOne.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val statusStr: String = s.toString()
                val len = statusStr.length
                // Same counting for the other field against a 100 mark; the label reports whatever
                // length the field currently holds.
                mDataBinding.labelOne.text = "$len/100"
            }

        })
        //生成
        mDataBinding.labelFour.setClickListener {
            if (AppSettings.userPref.isVip) {
                if (!AppSettings.userPref.needBindVirtual()) {
                    // The inputTwo text comes before the inputOne text in the prompt; with both
                    // fields empty the string is empty, so the generic phrase without details is
                    // used.
                    val str = "" + mDataBinding.inputTwo.text + mDataBinding.inputOne.text
                    val showStr =
                        if (str.isNotEmpty()) "帮我写" + str + "产品描述" else "帮我写产品描述"
                    strProduct(showStr)
                } else {
                    //登录
                    RouterUtils.toLogin(context)
                }

            } else if (AppSettings.userPref.isRealLogin()) {
                //开通会员
                CommonStrings.entrance = "内容创作"
                CommonStrings.firstValue= ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackPage(
                        "页面收银台",
                        CommonStrings.entrance,
                        CommonStrings.thirdValue
                    )
                }
                // The three boolean flags travel as route extras to the membership page, which is
                // opened with this popup's context.
                CursorColumns.build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true).navigation(context)
            } else {
                //登录
                RouterUtils.toLogin(context)
            }


        }
    }
}
