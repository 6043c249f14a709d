/*
 * Layout listener that infers keyboard state from the visible window frame and uses the fragment's
 * isEditing flag as a toggle: a shrunken frame marks editing, and the next near-full frame ends it
 * and may save. Saving happens only for a record whose first result is an audio-import type with a
 * download file, and only when the note text differs from the fragment's cached textContent.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TbsFragment;
import com.solnoren.frame.base.BaseViewModel;

/* When the soft keyboard hides, saves edited audio transcription text to its download file. */
public final class KeyboardVisibilityListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final TbsFragment fragment;
    public KeyboardVisibilityListener(TbsFragment f) { fragment = f; }
    @Override public final void onGlobalLayout() {
        TbsFragment f = this.fragment;
        android.graphics.Rect rect = new android.graphics.Rect();
        f.getHostActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // A visible frame close to the full screen height means the keyboard is hidden
        if (app.ui.image.StatusBarUtils.screenHeight - rect.height() < 200) {
            // Only the first near-full-height layout after editing acts; later layout passes see
            // isEditing false and do nothing.
            if (f.isEditing) {
                // Cleared before the checks, so any early return below still ends the editing
                // session.
                f.isEditing = false;
                com.solnoren.aiocr.model.bean.RCOcrRecordBean record = f.getRecord();
                if (record == null) return;
                com.solnoren.aiocr.model.bean.RCOcrResultBean first =
                        record.getFirstResult();
                if (first == null) return;
                com.solnoren.aiocr.model.bean.RCOcrType ocrType = first.getOcrType();
                if (ocrType != com.solnoren.aiocr.model.bean.RCOcrType.ImportAudio2Text) return;
                String downloadFile = first.getDownloadFile();
                if (downloadFile == null) return;
                app.main.ui.databinding.DetailPageBinding binding =
                        (app.main.ui.databinding.DetailPageBinding) f.getBinding();
                String text = String.valueOf(binding.noteEdit.getText());
                // Unchanged text skips the save and leaves textContent as is.
                if (android.text.TextUtils.equals(f.textContent, text)) return;
                // The cache is updated even for empty text, so a later empty text matches and is
                // skipped as well.
                f.textContent = text;
                com.solnoren.aiocr.ui.fragment.OfficePreviewViewModel vm = f.getViewModel();
                if (!android.text.TextUtils.isEmpty(text)) {
                    vm.saveStr2Txt(downloadFile, text);
                }
            }
        } else {
            // Any layout with a height gap of 200 or more counts as the keyboard showing.
            f.isEditing = true;
        }
    }
}
