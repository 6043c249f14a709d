/*
 * Bottom sheet for exporting and sharing that turns taps on its views into RCShareType callbacks.
 * The constructor's shareType, 0 to 4, picks in init which preview views show and which header and
 * action strings load. onClick reads the same value later to choose between a long image and a
 * plain image export and to report copy mode. Callbacks are read at tap time, so they only need to
 * be set before the user taps. onDismissed forwards to onDismiss.
 */
package ocr.ui.widget.helper.view

import app.main.ui.databinding.ItemDetailBinding
import app.base.views.dialog.BottomDialog
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.utils.Tracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SharePopup(context: Context, @JvmField val shareType: Int, showCopyButton: Boolean) : BottomDialog<ItemDetailBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.item_detail, null), true
), View.OnClickListener {

    /**
     * Receives the export target for a tap; while null, taps on export views do nothing.
     */
    @JvmField
    var shareCallback: ((RCShareType) -> Unit)? = null
    /**
     * Called with true only when shareType is 1, just before a backIcon tap closes the panel.
     */
    @JvmField
    var copyCallback: ((Boolean) -> Unit)? = null
    /**
     * Assigned in init before any text setter reads string resources through it.
     */
    @JvmField
    val mContext: Context

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
       // Each view maps to one action; only backIcon and dateText close the panel, and export taps
       // leave it open.
       if (v == binding.backIcon) {
            copyCallback?.invoke(shareType == 1)
            dismissSafely()
        } else if (v == binding.moreIcon) {
            shareCallback?.invoke(RCShareType.WECHAT)
        } else if (v == binding.editIcon) {
            shareCallback?.invoke(RCShareType.QQ)
        } else if (v == binding.closeIcon) {
            shareCallback?.invoke(RCShareType.SYSTEM)
        } else if (v == binding.mainLayout) {
            shareCallback?.invoke(RCShareType.TXT)
        } else if (v == binding.bottomLayout) {
            shareCallback?.invoke(RCShareType.WORD)
        } else if (v == binding.shareIcon || v == binding.priceText) {
            shareCallback?.invoke(RCShareType.PDF)
        } else if (v == binding.shapeCard || v == binding.titleText) {
            shareCallback?.invoke(RCShareType.PDFPREVIEW)
        } else if (v == binding.footerLayout) {
           // Types 1 and 3 export a long image, types 0, 2 and 4 a plain image
           if (shareType == 1 || shareType == 3) {
               shareCallback?.invoke(RCShareType.LONGPIC)
            } else if (shareType == 0 || shareType == 2 || shareType == 4) {
               shareCallback?.invoke(RCShareType.PIC)
            }
        } else if(v==binding.dateText){
               // The cancel tap is sent to the tracker before the panel closes.
               Tracker.trackClick("识别结果页面", buttonName = "取消",
                   moduleName = "识别结果导出面板")
           dismissSafely()
       }
        // Runs after the branch above for every tap, matched or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Same effect as assigning shareCallback directly.
     */
    fun setShareCallback(callback: (RCShareType) -> Unit) {
        this.shareCallback = callback
    }

    /** Runs whenever the panel closes. */
    var onDismiss: (() -> Unit)? = null

    fun show() = showFromBottom()

    override fun onDismissed() {
        onDismiss?.invoke()
    }

    init {
        this.mContext = context
        // Views bound to clickListener in the layout send their taps to onClick.
        binding.clickListener = this
        ViewVisibilityUtils.setVisible(binding.backIcon, false)
        ViewVisibilityUtils.setVisible(binding.nameText, false)
        // For example, shareType 3 hides headerLayout, shows timeText and titleText, and loads
        // share_first_pic and titles; values outside 0 to 4 keep the layout's defaults.
        when (shareType) {
            0 -> {
                setPreviewVisible(true)
                setHeaderText(true)
                setActionText(true)
            }
            1 -> {
                setPreviewVisible(true)
                setHeaderText(false)
                setActionText(true)
            }
            2 -> {
                setPreviewVisible(false)
                setHeaderText(true)
                setActionText(false)
            }
            3 -> {
                setPreviewVisible(false)
                setHeaderText(false)
                setActionText(false)
            }
            4 -> {
                setPreviewVisible(true)
                setHeaderText(true)
                setActionText(true)
                // This matches type 0 except that the shapeCard view, which sends PDFPREVIEW, is
                // hidden.
                ViewVisibilityUtils.setVisible(binding.shapeCard, false)
            }
        }

    }

    /**
     * Picks share_first when true and share_first_pic when false.
     */
    fun setHeaderText(isPDF: Boolean) {
        if (isPDF) {
            binding.countText.text = mContext.resources.getString(R.string.share_first)
        } else {
            binding.countText.text = mContext.resources.getString(R.string.share_first_pic)
        }
    }

    /**
     * Shows either headerLayout or the timeText and titleText pair, never both.
     */
    fun setPreviewVisible(isPreview: Boolean) {
        ViewVisibilityUtils.setVisible(binding.timeText, !isPreview)
        ViewVisibilityUtils.setVisible(binding.titleText, !isPreview)
        ViewVisibilityUtils.setVisible(binding.headerLayout, isPreview)
    }

    fun setActionText(isPDF: Boolean) {
        if (isPDF) {
            binding.statusText.text = mContext.resources.getString(R.string.doddle_action_bottom)
        } else {
            binding.statusText.text = mContext.resources.getString(R.string.titles)
        }
    }
}
