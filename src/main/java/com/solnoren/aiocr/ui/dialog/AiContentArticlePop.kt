/*
 * A full-width popup where the user types an article name and taps a button to get a prompt for
 * that article's opening paragraph. The button checks membership first. VIP users who still need
 * account binding are sent to login, and other VIP users get the built prompt through strCallBack.
 * Non-VIP users go to the VIP cashier page if really logged in, and to login otherwise. A text
 * watcher keeps a character counter in step with the name field.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.ArticlePopBinding
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BaseBindingPopup
import common.utils.ext.view.ktx.click

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter

import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker

class AiContentArticlePop(context: Context) :
    BaseBindingPopup<ArticlePopBinding>(
        LayoutInflater.from(context).inflate(2131493621, null),
        true
    ){

    /**
     * Receives the built prompt and defaults to a no-op, so the owner must assign it before the
     * button is tapped or the prompt goes nowhere.
     */
    var strCallBack:(String) -> Unit = {}

    init {
        width=ViewGroup.LayoutParams.MATCH_PARENT
        height=ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.ivClose.click {
            dismiss()
        }
        //文章名称
        mDataBinding.etArticleName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //空实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //空实现
            }


            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                // The counter reads the current length over a fixed 50, so typing 12 characters
                // shows "12/50".
                mDataBinding.tvProductNameCount.text = "${length}/50"
            }

        })


        mDataBinding.btnOpen.click {
            /**
             * 文章首段
             * 1.判断是否是vip
             * 2.判断是否登录
             * 3.去收银台
             */
            if (AppSettings.userPref.isVip){
                if (AppSettings.userPref.needBindVirtual()){
                    RouterUtils.toLogin(context)
                }else{
                    // An empty name falls back to a generic prompt with no title, while any
                    // non-empty text, even spaces, is embedded as typed.
                    val articlePre= if (mDataBinding.etArticleName.text.toString().isNotEmpty()){
                        "帮我写${mDataBinding.etArticleName.text}文章首段"
                    }else{
                        "帮我写文章首段"
                    }
                    // The popup is not dismissed here after handing over the prompt, so closing it
                    // is left to whoever handles the callback.
                    strCallBack(articlePre)
                }
            }else{
                if(AppSettings.userPref.isRealLogin()){
                    // The shared tracking values are set before the cashier page opens, and
                    // thirdValue is cleared so an earlier value does not carry into this event.
                    CommonStrings.secondValue="内容创作"
                    CommonStrings.thirdValue=""
                    if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                        Tracker.trackPage("页面收银台", CommonStrings.secondValue, CommonStrings.extraValue)
                    }
                    // Opens the VIP route with upgrade display off and its dialog on, using the
                    // popup's context for navigation.
                    ARouter.getInstance().build("/app/vip_b").withBoolean("showUpgrade",false).withBoolean("isWend",false).withBoolean("showDialog",true).navigation(context)
                }else{
                    RouterUtils.toLogin(context)
                }
            }
        }


    }


}
