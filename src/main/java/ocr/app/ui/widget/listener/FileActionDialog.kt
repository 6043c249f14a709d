/*
 * Bottom dialog built from the file-action layout that wires two taps: the container view goes to
 * RemoveWatermarkClickListener and the label text goes to OpenFileClickListener.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.RelativeTextBinding
import com.solnoren.aiocr.R

class FileActionDialog(context: AppCompatActivity, path: String) :
    BottomDialog<RelativeTextBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.file_action, null),
        true
    ) {

    init {
        mDataBinding.container.setOnClickListener(RemoveWatermarkClickListener(context))
        // The path is passed on unchanged; the dialog keeps no reference to it.
        mDataBinding.labelText.setOnClickListener(OpenFileClickListener(context, path))
    }

}
