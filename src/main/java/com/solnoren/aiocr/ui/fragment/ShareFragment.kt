/*
 * Shows a share sheet for one OCR record and turns each tap into a share, export, preview, save or
 * VIP redirect. readArguments fills shareMode, bean and listIds. initView then picks labels and
 * visible rows from shareMode and subscribes to the activity-scoped ShareViewModel. Taps pass
 * through onViewClick to shareByType, which shares directly, hands work to the view model, or
 * exports a file whose path comes back to dispatchShare. dispatchShare sends the file to its
 * target and closes the host activity.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.common.config.TrackEvents
import app.common.base.helper.CommonStrings as VipEntranceInfo
import app.main.ui.databinding.ItemDetailBinding
import app.ocr.main.ui.fragment.HiltShareFragmentBase
import app.ocr.main.ui.fragment.ShareSizeRunnable
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.visible

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.utils.Tracker

class ShareFragment : HiltShareFragmentBase<ItemDetailBinding>() {
    /**
     * Because it comes from activityViewModels, this instance is shared with the host activity.
     * dispatchShare reaches it through the fragment reference.
     */
    val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Chooses one of four layouts, 0 to 3, in initView, and the footer action in onViewClick. Any
     * other value changes nothing in either place.
     */
    private var shareMode: Int = 0
    /**
     * Set once from the arguments, then replaced each time recordResult emits, so later taps act
     * on the newest record.
     */
    private lateinit var bean: RCOcrRecordBean
    private lateinit var listIds: ArrayList<String>
    /**
     * Falls back to false when there are no arguments or the flag is absent. It controls the save
     * row and its divider line.
     */
    private val saveImage by lazy {
        (arguments?.getBoolean("saveImage", false) ?: false)
    }

    override fun readArguments(args: Bundle) {
        shareMode = args.getInt("paramTwo")
        // The !! means the bundle must carry a parcelable under paramOne, or reading the arguments
        // throws.
        bean = args.getParcelable("paramOne")!!
        // A missing list becomes an empty one, so selectedRecord and the preview routes always get
        // a non-null list.
        listIds = args.getStringArrayList("listIds") ?: arrayListOf()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.item_detail


    override fun initView(dataBinding: ItemDetailBinding) {
        if (baseActivity is ShareActivity) {
            // Posted to the bottom bar's queue rather than run at once, so it runs after the view
            // is laid out. It is only posted when the host is a ShareActivity.
            mDataBinding.bottomBar.post(ShareSizeRunnable(this))
        }
        mDataBinding.apply {
            viewSaveLine.visible(saveImage)
            rlPicSave.visible(saveImage)
            imgCopyTxtSharePop.visible(false)
            setClickListener(this@ShareFragment)
        }
        //页面监听
        shareViewModel.apply {
            observeViewModel(this)
            observeLiveData(recordResult) { bean = it }
            observeLiveData(shareResult) {
                Log.v("multiple", "it:${it.type}  it.path:${it.path}")
                dispatchShare(this@ShareFragment, it)
            }
            // Requests data for the id of the record from the arguments, together with the id
            // list. Any updated record comes back through the recordResult observer above.
            selectedRecord(
                recordInfo = bean.id,
                list = listIds
            )
        }
        // Mode 0 hides the info row and shows copy_result and share_text. Mode 1 differs only by
        // using copy_text. Mode 2 shows the info row with copy_result and share_result. Mode 3
        // shows it with copy_text and share_result.
        when (shareMode) {
            0 -> {
                updateInfoVisibility(true)
                updateCopyButtonText(true)
                updateConfirmText(true)
            }

            1 -> {
                updateInfoVisibility(true)
                updateCopyButtonText(false)
                updateConfirmText(true)
            }

            2 -> {
                updateInfoVisibility(false)
                updateCopyButtonText(true)
                updateConfirmText(false)
            }

            3 -> {
                updateInfoVisibility(false)
                updateCopyButtonText(false)
                updateConfirmText(false)
            }
        }
    }

    /**
     * True puts share_text in statusText and false puts share_result.
     */
    private fun updateConfirmText(isCopyOnly: Boolean) {
        mDataBinding.apply {
            if (isCopyOnly) {
                statusText.text = resources.getString(R.string.share_text)
            } else {
                statusText.text = resources.getString(R.string.share_result)
            }
        }
    }


    /**
     * The four export types share one path: exportFile makes a file, and its callback hands the
     * path to dispatchShare. WORD and LONGPIC go to the view model without a callback, so they
     * reach dispatchShare only through the shareResult observer.
     */
    private fun shareByType(type: RCShareType) {
        when (type) {
            RCShareType.PDF, RCShareType.WECHAT, RCShareType.SYSTEM, RCShareType.QQ -> {
                shareViewModel.exportFile(bean) {
                    dispatchShare(this, RCShareBean(type, it))
                }
            }

            RCShareType.WORD -> shareViewModel.toWord(type, bean)
            // Loads the record first and opens the image preview route in the callback. Unlike
            // dispatchShare, this path leaves the activity open.
            RCShareType.PDFPREVIEW -> {
                shareViewModel.loadRecord(bean) {
                    ARouter.getInstance().build("/app/pdfImagePreView")
                        .withParcelable("record", bean)
                        .withBoolean("backToHome", false)
                        .withStringArrayList("idList", listIds)
                        .withBoolean("isShowFunc", false)
                        .navigation(baseActivity)
                }
            }

            // Shares the first result's original file directly, with no loading step or finish. If
            // there is no first result, null is passed.
            RCShareType.TXT -> AppContextHolder.shareToSystem(
                baseActivity,
                bean.firstResult?.originalFile
            )

            RCShareType.LONGPIC -> shareViewModel.shareToLongPic(type, bean)
            // Nothing happens for SAVE here, because saving is handled by the rlPicSave branch in
            // onViewClick.
            RCShareType.SAVE -> {}
            else -> {}
        }
    }

    private fun updateCopyButtonText(isCopyOnly: Boolean) {
        mDataBinding.apply {
            if (isCopyOnly) {
                countText.text = resources.getString(R.string.copy_result)
            } else {
                countText.text = resources.getString(R.string.copy_text)
            }
        }
    }

    /**
     * Most branches log a SHARE_POPUP click with a button label and page name and then delegate.
     * mainLayout, rlPicSave and the non-VIP Word path log no click.
     */
    override fun onViewClick(view: View) {
        mDataBinding.apply {
            when (view) {

                moreIcon -> {
                    Tracker.trackerClick(
                        TrackEvents.SHARE_POPUP,
                        buttonName = "微信",
                        pageName = "分享"
                    )
                    shareByType(RCShareType.WECHAT)
                }

                editIcon -> {
                    Tracker.trackerClick(TrackEvents.SHARE_POPUP, buttonName = "QQ", pageName = "分享")
                    shareByType(RCShareType.QQ)
                }

                closeIcon -> {
                    Tracker.trackerClick(TrackEvents.SHARE_POPUP, buttonName = "更多", pageName = "分享")
                    shareByType(RCShareType.SYSTEM)
                }

                mainLayout -> shareByType(RCShareType.TXT)

                bottomLayout -> {
                    // VIP status is read at tap time, so a change made after the view was built
                    // still applies.
                    if (AppSettings.userPref.isVip) {
                        Tracker.trackerClick(
                            TrackEvents.SHARE_POPUP,
                            buttonName = "以word分享",
                            pageName = "分享"
                        )
                        shareByType(RCShareType.WORD)
                    }else{
                        // Non-VIP users are sent to the VIP purchase page
                        VipEntranceInfo.entrance = bean.ocrType.des + "结果-以Word分享"
                        VipEntranceInfo.subEntrance = ""
                        if (!TextUtils.isEmpty(VipEntranceInfo.entrance)) {
                            Tracker.trackPageShow("页面收银台", VipEntranceInfo.entrance, VipEntranceInfo.source)
                        }
                        // Opens the vip_b route with showDialog set and the other two flags
                        // cleared. The share sheet stays open underneath.
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(baseActivity)
                    }
                }

                shareIcon,priceText -> {
                    Tracker.trackerClick(TrackEvents.SHARE_POPUP, buttonName = "以PDF分享", pageName = "分享")
                    shareByType(RCShareType.PDF)
                }

                shapeCard,rlPdfPreview -> {
                    Tracker.trackerClick(TrackEvents.SHARE_POPUP, buttonName = "预览", pageName = "分享")
                    shareByType(RCShareType.PDFPREVIEW)
                }

                footerLayout -> {
                    // Modes 0 and 2 share the first result's display image and close at once, and
                    // the !! requires that a first result exists. Modes 1 and 3 ask the view model
                    // for a long picture instead.
                    when (shareMode) {
                        0, 2 -> {
                            Tracker.trackerClick(
                                TrackEvents.SHARE_POPUP,
                                buttonName = "以原图分享",
                                pageName = "分享"
                            )
                            AppContextHolder.shareToSystem(
                                baseActivity,
                                bean.firstResult!!.displayImage
                            )
                            baseActivity.finish()
                        }

                        1, 3 -> {
                            Tracker.trackerClick(
                                TrackEvents.SHARE_POPUP,
                                buttonName = "以长图分享",
                                pageName = "分享"
                            )
                            shareByType(RCShareType.LONGPIC)
                        }
                    }
                }

                dateText -> {
                    Tracker.trackerClick(TrackEvents.SHARE_POPUP, buttonName = "取消", pageName = "分享")
                    baseActivity.finish()
                }
                rlPicSave -> {
                    // The activity closes only in the callback, after the view model reports the
                    // save is done.
                    shareViewModel.saveImage(bean) {
                        baseActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * True hides the info text and the PDF preview row and shows rlPdfTxtSharePop, while false
     * reverses all three. The info text itself depends only on VIP status.
     */
    private fun updateInfoVisibility(shouldHide: Boolean) {
        mDataBinding.apply {
            txtInfoTxtSharePop.text = if (AppSettings.userPref.isVip) {
                resources.getString(R.string.format_time_tip_vip)
            } else {
                resources.getString(R.string.format_time_tip)
            }
            txtInfoTxtSharePop.visible(!shouldHide)
            rlPdfPreview.visible(!shouldHide)
            rlPdfTxtSharePop.visible(shouldHide)
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Kept in the companion, so it takes the fragment explicitly. with(shareFragment) lets it
         * read baseActivity, bean and listIds. It hides loading first, routes by type, then
         * finishes the activity for every type, including unhandled ones.
         */
        private fun dispatchShare(shareFragment: ShareFragment, it: RCShareBean) {
            Log.v("multiple", "it:${it.type}  it.path:${it.path}")
            shareFragment.shareViewModel.hideLoading()
            with(shareFragment) {
                when (it.type) {
                    RCShareType.PDF -> AppContextHolder.shareToSystem(baseActivity, it.path)
                    RCShareType.WORD -> AppContextHolder.shareToSystem(baseActivity, it.path)
                    RCShareType.QQ -> AppContextHolder.shareToQq(baseActivity, it.path)
                    RCShareType.WECHAT -> AppContextHolder.shareToWechat(baseActivity, it.path)
                    RCShareType.SYSTEM -> AppContextHolder.shareToSystem(baseActivity, it.path)
                    RCShareType.LONGPIC -> AppContextHolder.shareToSystem(baseActivity, it.path)

                    // Reached only through the shareResult observer, since shareByType handles
                    // PDFPREVIEW itself. It opens the PDF preview with the path, bean.asLite() and
                    // the id list.
                    RCShareType.PDFPREVIEW -> {
                        ARouter.getInstance().build("/app/pdfPreview")
                            .withString("paramOne", it.path)
                            .withParcelable("paramTwo", bean.asLite())
                            .withStringArrayList("listIds", listIds)
                            .navigation(baseActivity)
                    }

                    else -> {}
                }
                baseActivity.finish()
            }
        }
    }

}
