/*
 * Shows a row of five rating items. A top rating sends the user to the app store. Any lower rating
 * opens an in-app feedback page. A thank-you toast appears when the dialog resumes. onViewCreated
 * fills the row and installs the selection handler. That handler updates the Rating item's
 * highlight and records in feedbackState which path was taken. onResume then reads that state to
 * choose the toast and close the dialog.
 */
package com.solnoren.aiocr.ui.dialog

import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.GoodCommentClickListener
import app.main.ui.databinding.ImageListBinding
import app.main.ui.databinding.ImageOnlyBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.MonthDialogBase
import app.ocr.base.adapter.BaseBindingAdapter as BaseBindingItem
import common.adapter.base.GenericItemAdapter

import app.base.common.router.ext.CursorColumns

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class GoodCommentDialog(private val activity: AppCompatActivity) : MonthDialogBase<ImageListBinding>(R.layout.image_list) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val commentsVm by lazy { Rating() }
    /**
     * -1 means no path has been taken yet or the store launch failed; onResume only reacts to 0
     * (store) or 1 (feedback) and otherwise leaves the dialog open.
     */
    var feedbackState = -1 //0:五星好评  1：意见反馈

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so a state set by the selection handler takes effect
        // when the dialog returns to the foreground after the launched screen.
        when (feedbackState) {
            DEFAULT_CODE -> {
                AppContextHolder.showToast("谢谢您的好评，我们会再接再厉！")
                dismiss()
            }
            1 -> {
                AppContextHolder.showToast("谢谢您的反馈，我们会立即优化！")
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set as soon as the view is built, whether or not the user ever picks a
        // rating.
        AppSettings.isGoodCommentShown = true
        binding.leadingIcon.setOnClickListener(GoodCommentClickListener(this))

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The five items are placeholders: bindItem ignores the data and draws only from
            // position and rating, so the list supplies just the count.
            commentsVm.data = commentList
            adapter = GenericItemAdapter(commentsVm)
        }

        commentsVm.setOnItemSelected { _, position, _ ->
            commentsVm.run {
                // Example: tapping the third item sets rating to 2, so after refresh items 0 to 2
                // are selected; tapping the same item again skips the redraw.
                if (rating != position) {
                    rating = position
                    refresh()
                }
            }
            // Position 4 is the fifth and last item, the only one that goes to the store page for
            // this package.
            if (position == 4) {
                try {
                    val uri = Uri.parse("market://details?id=" + activity.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    //去评论后弹消息
                    feedbackState = DEFAULT_CODE
                } catch (e: Exception) {
                    // 没有安装应用市场时跳转失败
                    AppContextHolder.showErrorToast("没有安装应用市场")
                    // A failed launch resets the state so onResume shows no thank-you toast; the
                    // tracking event below still fires.
                    feedbackState = -1
                    dismiss()
                }
                Tracker.trackEvent(
                    "邀请评价",
                    extra0 = "五星好评"
                )
            } else {
                // Every rating below five opens the suggestion route with a feedback form address,
                // an empty title and the feedback string resource as paramTwo.
                CursorColumns.build("/app/Suggestion")
                    .withString(
                        "url",
                        "https://jinshuju.net/f/FORM_ID"
                    )
                    .withInt("paramTwo", R.string.feedback)
                    .withString("title", "")
                    .navigation(AppContextHolder.appContext)


                Tracker.trackEvent(
                    "邀请评价",
                    extra0 = "意见反馈"
                )
                // Set after navigation so that the next onResume shows the feedback thanks and
                // closes the dialog.
                feedbackState = 1
            }
        }
    }

    private val commentList by lazy {
        arrayListOf(
            Any(), Any(), Any(), Any(), Any()
        )
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    inner class Rating : BaseBindingItem(R.layout.image_only) {

        var rating = -1

        override fun bindItem(
            binding: ViewDataBinding,
            data: Any,
            position: Int,
            state: Int
        ) {
            val vd = binding as ImageOnlyBinding
            // Selection covers every item up to and including rating; with the initial -1, no item
            // is selected.
            vd.previewImage.isSelected = position <= rating

        }
    }
}
