/*
 * A popup offering six actions on a selected text. Each action wraps selectStr in a fixed
 * instruction phrase and passes the result to showResult. showResult applies the same membership
 * gate as the article popup. For eligible VIP users it opens a result popup that shares the same
 * view model and wires that popup's callbacks back here, so replacement text reaches
 * mReplaceCallBack before this popup closes. close is the common exit path: it dismisses the
 * popup, restores background alpha and notifies dismissCallBack.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.RowGroupBinding
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BaseBindingPopup
import common.utils.ext.view.ktx.click

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter

import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel
import com.solnoren.aiocr.utils.Tracker

/**
 * description:内容助手
 */
class AiContentAssistantPop(context: Context,private val selectStr:String,private var aiViewModel: AIChatGPTViewModel) :
    BaseBindingPopup<RowGroupBinding>(
        LayoutInflater.from(context).inflate(2131493622, null),
        true
    ){
    var strProduct:(String) -> Unit = {}
    /**
     * Called by close after dismissal, so the owner hears about every exit that goes through
     * close.
     */
    var dismissCallBack:() -> Unit = {}
    /**
     * Receives the replacement text chosen in the result popup, just before this popup closes.
     */
    var mReplaceCallBack:(String) -> Unit = {}

    init {
        width=ViewGroup.LayoutParams.MATCH_PARENT
        height=ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.ivClose.click {
            // Goes through close rather than plain dismiss so that background alpha is reset and
            // dismissCallBack runs.
            close()
        }

        //内容创作

        //继续创作
        mDataBinding.llAssistant1.click {
            // For example, a selectStr of "abc" yields a prompt with "abc" placed between the
            // fixed prefix and the action phrase.
            showResult(this,"将以下内容：${selectStr}继续创作")
        }

        //内容润色
        mDataBinding.llAssistant2.click {
            showResult(this,"将以下内容：${selectStr}内容润色")

        }
        //文本校对
        mDataBinding.llAssistant3.click {
            showResult(this,"将以下内容：${selectStr}文本校对")

        }
        //扩充内容
        mDataBinding.llAssistant4.click {
            showResult(this,"将以下内容：${selectStr}扩充内容")

        }
        //精简内容
        mDataBinding.llAssistant5.click {
            showResult(this,"将以下内容：${selectStr}精简内容")

        }
        //提炼总结
        mDataBinding.llAssistant6.click {
            showResult(this,"将以下内容：${selectStr}提炼总结")

        }

    }
    /**
     * Order is dismiss, then restore the window to full opacity, then notify the owner, so the
     * owner sees a finished state.
     */
    private fun close(){
        dismiss()
        setBackgroundAlpha(1f)
        dismissCallBack()
    }

    /**
     * 展示单独得窗口
     */
    companion object{

        /**
         * Takes the popup explicitly because it lives in the companion object, where it can still
         * reach the private aiViewModel and close.
         */
        fun showResult(pop: AiContentAssistantPop, sendContent:String){
            if (AppSettings.userPref.isVip){
                if (AppSettings.userPref.needBindVirtual()){
                    RouterUtils.toLogin(pop.context)

                }else{
                    val aiContentAssistantRelustPop=AiContentAssistantRelustPop(pop.context,sendContent,pop.aiViewModel)
                    // The result popup reports a Boolean when it is dismissed, and only false
                    // closes this popup as well, while true leaves it open for another action.
                    aiContentAssistantRelustPop.dismissCallBack={
                        if (!it){
                            pop.close()
                        }
                    }
                    // The replacement is forwarded first and this popup closes afterwards, so the
                    // owner receives the text before dismissCallBack fires.
                    aiContentAssistantRelustPop.replaceCallBack={

                        pop.mReplaceCallBack(it)
                        pop.close()
                    }
                    // This popup stays shown beneath the result popup until one of the callbacks
                    // closes it.
                    aiContentAssistantRelustPop.show()
                }
            }else{
                // For non-VIP users the routing matches the article popup: a really logged-in user
                // goes to the cashier page with tracking, and anyone else goes to login.
                if(AppSettings.userPref.isRealLogin()){
                    CommonStrings.secondValue="内容创作"
                    CommonStrings.thirdValue=""
                    if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                        Tracker.trackPage("页面收银台", CommonStrings.secondValue, CommonStrings.extraValue)
                    }
                    ARouter.getInstance().build("/app/vip_b").withBoolean("showUpgrade",false).withBoolean("isWend",false).withBoolean("showDialog",true).navigation(pop.context)
                }else{
                    RouterUtils.toLogin(pop.context)
                }
            }
        }

    }
}
