/*
 * A bottom dialog that lists which of the requested permissions in items are still denied. The
 * init block sends left-text clicks to a cancel listener and bottom-text clicks to a settings
 * listener built with the context. It sets the heading from two strings, then toggles the camera,
 * audio or storage row for each matching permission. openSettings, onConfirm and onClose are
 * public fields for the listeners and callers, and this class does not invoke them.
 */
package ocr.app.ui.widget.listener

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ocr.module.ui.util.isPermissionDenied
import app.main.ui.databinding.ItemGridBinding
import app.base.views.dialog.BottomDialog
import core.common.android.view.ext.setVisible

/**
 * The lint check is suppressed because the heading passed to setText is built by concatenating two
 * strings.
 */
@SuppressLint("SetTextI18n")
class PermissionDialog(
    context: Context,
    var items: Array<String>,
    @JvmField var openSettings: Boolean,
    @JvmField var onConfirm: () -> Unit,
    @JvmField var onClose: (() -> Unit)?
) : BottomDialog<ItemGridBinding>(
    context,
    LayoutInflater.from(context).inflate(2131493305, null),
    false
) {

    fun dismissDialog() = dismissSafely()

    init {
        mDataBinding.leftText.setOnClickListener(CancelDialogClickListener(this))
        mDataBinding.bottomText.setOnClickListener(PermissionSettingsClickListener(this, context))
        // 设置应用名称文本
        mDataBinding.centerText.setText(context.getString(org.pytorch.R.string.app_name) + context.getString(2131821395))

        // An empty array leaves every row as inflated (hidden).
        val itemGrid = items.takeIf { it.isNotEmpty() }
        // A permission that appears twice in items checks the same row again and gets the same
        // result.
        itemGrid?.forEach {
            // A row shows while its permission is still denied: the dialog asks for it.
            val missing = isPermissionDenied(context, it)
            // Permissions other than these three change no row. A granted permission passes false
            // to setVisible for its row.
            when (it) {
                Manifest.permission.CAMERA -> {
                    mDataBinding.cameraPermissionSet.setVisible(missing)
                }

                Manifest.permission.RECORD_AUDIO -> {
                    mDataBinding.audioPermissionSet.setVisible(missing)
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    mDataBinding.savePermissionSet.setVisible(missing)
                }
            }
        }
    }
}
