/*
 * Runs the PDF merge screen: a two-column grid whose adapter and spacing decoration both read from
 * one PdfOptionItem, mergeVm, which also holds the chosen files in options. Tapping an item with
 * an empty path opens the PDF picker route. The picked file comes back through onActivityResult,
 * which rejects duplicates and files that would push the total length to mergeVm.userProperty or
 * above. Otherwise it inserts the file into displayItems and options and passes the new count to
 * onAddClick. The header button starts the merge only with at least two files, and then only for
 * VIP users or while free uses remain; everyone else is sent to the membership page.
 */
package com.solnoren.aiocr.ui.fragment.pdf

import app.core.feature.shared.generated.pdf.HiltPdfMergeFragment as PdfBaseFragment
import app.core.feature.shared.generated.pdf.PdfOptionItem
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.adapter.HeightItemBinder
import app.main.ui.databinding.ShapeRecyclerBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.SpacingDecoration
import app.ocr.data.source.local.AppSettings
import common.adapter.base.GenericItemAdapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.hd.rectificationlib.R

/**
 *
 * pdf合并fragment
 */
@Route(path = "/app/mergePdf")
class PdfMergeFragment : PdfBaseFragment<ShapeRecyclerBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    lateinit var quickToast: QuickToast

    /**
     * Created on first access; its callback enables the merge button only for a count of two or
     * more, matching the two-file minimum checked in onViewClick.
     */
    private val mergeVm: PdfOptionItem by lazy {
        PdfOptionItem {
            binding.headerText.isEnabled = it >= 2
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.base_recycler_style
    }


    override fun initView(dataBinding: ShapeRecyclerBinding) {
        dataBinding.apply {
            clickListener = this@PdfMergeFragment

            title = RCOcrType.PdfMerge.des

            listView.layoutManager = GridLayoutManager(baseActivity, 2)
            val itemAdapter =
                GenericItemAdapter(mergeVm, HeightItemBinder(resources.getDimensionPixelOffset(R.dimen.q400)))

            // With no item animator, inserts and removals redraw at once without animation.
            listView.itemAnimator = null

            listView.adapter = itemAdapter

            // The gap is q23 pixels and is drawn transparent; both the decoration's color and its
            // paint color are set to transparent.
            listView.addItemDecoration(
                SpacingDecoration(
                    mergeVm,
                    resources.getDimensionPixelSize(R.dimen.q23),
                    Color.TRANSPARENT
                ).apply {
                    color = Color.TRANSPARENT
                    paint.color = Color.TRANSPARENT
                }
            )


            // An item whose path is empty acts as the add entry and opens the PDF conversion
            // route; tapping an item that has a path does nothing.
            mergeVm.setItemClickListener { item, _, _ ->
                //添加pdf
                if (TextUtils.isEmpty((item as PdfOptions).path)) {
                    RouterUtils.toPdfConvert(baseActivity, RCOcrType.PdfMerge)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 200, RESULT_OK and non-null data are handled; a result
        // without a paramOne extra is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<PdfOptions>("paramOne")?.let {

                //判断重复
                if (mergeVm.displayItems.contains(it)) {
                    quickToast.show(getString(R.string.already_add_this_file));
                } else {
                    //判断pdf合并后的大小是否超标
                    val s = mergeVm.options.asSequence().map { m -> m.length }.sum()
                    // The new file is accepted only if the summed lengths stay strictly below
                    // userProperty; for example, 200 + 120 passes against a limit of 400, while
                    // 200 + 200 does not.
                    if (s + it.length < mergeVm.userProperty) {
                        //先插入
                        mergeVm.displayItems.apply {
                            // Inserting at size - 1 keeps the current last entry at the end: [a,
                            // b, x] becomes [a, b, new, x].
                            add(size - 1, it)
                        }.let { list ->
                            mergeVm.displayItems = list
                        }
                        //再添加数据
                        mergeVm.options.add(it)

                        // The count is reported only after both displayItems and options hold the
                        // new file.
                        mergeVm.onAddClick(mergeVm.options.size);
                    } else {
                        quickToast.show(getString(R.string.add_pdf_merge_over_350));
                    }
                }
            }


        }
    }


    override fun onViewClick(view: View) {
        binding.apply {
            when (view) {
                contentHolder.backButton -> {//back
                    baseActivity.finish()
                }

                headerText -> {
                    //合并pdf
                    when {
                        //至少需要两个pdf文件
                        mergeVm.options.size < 2 -> {
                            quickToast.show(getString(R.string.at_least_select_two_file))
                        }

                        // Because of short-circuiting, the free-use check runs only for non-VIP
                        // users.
                        AppSettings.getUserPref().isVip || Config.hasFreeTimes(RCOcrType.PdfMerge) -> {//vip用户或仍有免费次数
                            RouterUtils.toQuickTransform(
                                baseActivity,
                                entraceIndex = RCOcrType.PdfMerge,
                                convertOptions = mergeVm.options
                            )
                            baseActivity.finish()
                            // finish() does not return from this method, so the free-use counter
                            // is still decremented after navigation starts.
                            Config.decrementFreeTimes(RCOcrType.PdfMerge)
                        }

                        else -> {
                            //跳转会员页
                            CommonStrings.entrance = AppContextHolder.entranceName(RCOcrType.PdfMerge)
                            // extra is cleared, and the checkout tracking event is sent only when
                            // an entrance name was found.
                            CommonStrings.extra = ""
                            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                                Tracker.track("页面收银台", CommonStrings.entrance, CommonStrings.source)
                            }
                            // Opens the membership route with the upgrade and isWend flags off and
                            // the dialog flag on.
                            ARouter.getInstance().build("/app/vip_b")
                                .withBoolean("showUpgrade", false)
                                .withBoolean("isWend", false)
                                .withBoolean("showDialog", true)
                                .navigation(baseActivity)
                        }
                    }
                }
            }
        }
    }
}
