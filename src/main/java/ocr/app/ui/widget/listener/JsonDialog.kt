/*
 * Builds a bottom dialog that loops a Lottie animation from a JsonData assets folder and shows
 * each optional part only when it has content. The title, subtitle and button each appear only for
 * non-empty text, and the numbered list appears only for a non-empty contentList. A button tap
 * goes to CallbackClickListener with the callback, and checkbox changes go to
 * SwitchCheckedListener. show() slides the dialog up from the bottom.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import app.scan.ui.databinding.AnimDialogBinding
import app.base.views.dialog.BottomDialog
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils as ViewVisibility
import common.adapter.base.GenericItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.solnoren.aiocr.R

class JsonDialog(
    activity: Context,
    jsonData: JsonData,
    showCheckBox: Boolean = false,
    callback: (() -> Unit)? = null
) : BottomDialog<AnimDialogBinding>(
    activity,
    LayoutInflater.from(activity).inflate(R.layout.view_anim_dialog, null),
    false
) {
    /**
     * This defaults to a no-op, and callers assign it to receive a Boolean.
     */
    var showNotAgain: (Boolean) -> Unit = {}
    init {
        mDataBinding.animationView.apply {
            // Only a positive height replaces the layout height, so 0 or less keeps the size from
            // the layout file.
            if (jsonData.height > 0) {
                val params = layoutParams
                params.height = jsonData.height
                layoutParams = params
            }
            // For assets "guide", images load from "guide/images/" and the animation from
            // "guide/data.json".
            setImageAssetsFolder(jsonData.assets + "/images/")
            setAnimation(jsonData.assets + "/data.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        ViewVisibility.setVisible(mDataBinding.tvTitle, !TextUtils.isEmpty(jsonData.title))
        mDataBinding.tvTitle.text = jsonData.title
        ViewVisibility.setVisible(mDataBinding.recyclerView, jsonData.contentList.isNotEmpty())
        // When the list is empty, no layout manager or adapter is attached to the hidden
        // RecyclerView.
        if (jsonData.contentList.isNotEmpty()) {
            mDataBinding.recyclerView.layoutManager =
                LinearLayoutManager(mDataBinding.recyclerView.context)
            // Numbering starts at startNumIndex, and items are set after the adapter is attached.
            val adapterSource = NumberedItemBinder(jsonData.startNumIndex)
            mDataBinding.recyclerView.adapter = (GenericItemAdapter(adapterSource))
            adapterSource.setItems(jsonData.contentList)
        }

        ViewVisibility.setVisible(mDataBinding.btnStart, !TextUtils.isEmpty(jsonData.btnText))
        mDataBinding.btnStart.text = jsonData.btnText
        mDataBinding.btnStart.setOnClickListener(CallbackClickListener(this, callback))

        ViewVisibility.setVisible(mDataBinding.subtitleText, !TextUtils.isEmpty(jsonData.content))
        mDataBinding.subtitleText.text = jsonData.content
        // The checkbox listener is attached even when the checkbox is hidden.
        ViewVisibility.setVisible(mDataBinding.checkBox, showCheckBox)
        mDataBinding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener(this))
    }


    fun show() = showFromBottom()
}
