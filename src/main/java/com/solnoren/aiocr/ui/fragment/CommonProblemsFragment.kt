/*
 * Shows a fixed help list of question-and-answer entries, built from string resources, in a
 * recycler, with a feedback button and a right-side top bar action. initView fills faqVM with the
 * entries, then gives the list a linear layout and a GenericItemAdapter over faqVM. Clicks on the
 * feedback text go to OnlineServiceClickListener. The right-side bar action logs a tracking event
 * and then routes to the suggestion page.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.FaqItemBinder
import app.ocr.main.ui.fragment.OnlineServiceClickListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.BaseRecyclerBinding2
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import common.adapter.base.GenericItemAdapter

import util.lifecycle.delegate.autoclear.rememberAutoClear

import app.router.core.helper.RouteHelper

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFaqBean
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/CommonProblems")
class CommonProblemsFragment :
    BaseBindingFragment<BaseRecyclerBinding2>() {

    /**
     * Obtained through the rememberAutoClear delegate from a FaqItemBinder factory; initView both
     * fills it and hands it to the adapter.
     */
    private val faqVM by rememberAutoClear { FaqItemBinder() }

    /**
     * Raw integer resource ids supply the bar's images and title; apply sets iconRes on the built
     * TopBarItem after toItem.
     */
    override fun createTitleConfig(): TopBarItem? {
        return TopBarBuilder(2131623975, null)
            .title(resources.getString(2131821232))
            .toItem().apply { iconRes = 2131623978 }
    }

    override fun initView(binding: BaseRecyclerBinding2) {
        // Eleven entries, in display order. Three of them pass an extra leading string (use_help,
        // functional_problems, account_member) before title and info; the rest name only title and
        // info. The first entry's title and info each join a string with app_name from
        // org.pytorch.R.
        faqVM.setItems(
            listOf(
                RCFaqBean(
                    resources.getString(R.string.use_help),
                    resources.getString(2131821353) + resources.getString(org.pytorch.R.string.app_name),
                    resources.getString(org.pytorch.R.string.app_name) + resources.getString(2131821342)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title2),
                    info = resources.getString(R.string.faq_info2)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title3),
                    info = resources.getString(R.string.faq_info3)
                ),
                RCFaqBean(
                    resources.getString(R.string.functional_problems),
                    resources.getString(R.string.faq_title11),
                    resources.getString(R.string.faq_info11)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title12),
                    info = resources.getString(R.string.faq_info12)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title13),
                    info = resources.getString(R.string.faq_info13)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title14),
                    info = resources.getString(R.string.faq_info14)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title15),
                    info = resources.getString(R.string.faq_info15)
                ),
                RCFaqBean(
                    resources.getString(R.string.account_member),
                    resources.getString(R.string.faq_title21),
                    resources.getString(R.string.faq_info21)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title22),
                    info = resources.getString(R.string.faq_info22)
                ),
                RCFaqBean(
                    title = resources.getString(R.string.faq_title23),
                    info = resources.getString(R.string.faq_info23)
                )
            )
        )
        // rcy gets a vertical LinearLayoutManager on hostContext() and an adapter that reads
        // faqVM, which already holds the entries set above.
        binding.apply {
            rcy.layoutManager = LinearLayoutManager(hostContext())
            rcy.adapter = GenericItemAdapter(faqVM)
            txtFeedback.setOnClickListener(OnlineServiceClickListener(this@CommonProblemsFragment))
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(com.hd.trans.R.color.white)
    }

    // Reports the click and opens the feedback form page.
    override fun onRightClick() {
        // Tracking fires before navigation, with fixed source, event and page labels.
        Tracker.track(
        source1 = "我的",
        event = "意见反馈",
        url = "常见问题",
    )
        // Navigation starts from the context kept in AppContextHolder, not from this fragment's
        // own context. The route carries a form url, an integer resource id under paramTwo and an
        // empty title.
        val context: Context = AppContextHolder.context
        RouteHelper.build("/app/Suggestion")
            .withString("url", "https://jinshuju.net/f/FORM_ID")
            .withInt("paramTwo", 2131821364)
            .withString("title", "")
            .navigation(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_recycler_binding2
    }
}
