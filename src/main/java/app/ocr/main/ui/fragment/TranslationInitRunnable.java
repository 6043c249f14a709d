/*
 * Fills in the translation area of the fragment one time. It starts a new translation, parses a
 * stored translation through the view model, or puts the stored text straight into the edit field,
 * depending on how many OCR results there are and whether a stored translation exists.
 */
package app.ocr.main.ui.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment;
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment$initTranslateContent$1$1;
import com.solnoren.aiocr.ui.fragment.TranslationViewModel;

import app.main.ui.databinding.MessageComposerBinding;
import app.scan.ocr.util.OcrTypeHelper;

public final class TranslationInitRunnable implements Runnable {

    public final RCTranslationResultFragment fragment;

    public TranslationInitRunnable(RCTranslationResultFragment rCTranslationResultFragment) {
        this.fragment = rCTranslationResultFragment;
    }

    @Override
    public final void run() {
        RCTranslationResultFragment fragment = this.fragment;
        int i = RCTranslationResultFragment.DEFAULT_FLAG;
        // Only fills in the translation the first time.
        if (!fragment.contentInitialized) {
            // The flag is set before any work is done, so a later run does nothing even if this
            // run starts an asynchronous translation.
            fragment.contentInitialized = true;
            RCOcrRecordBean bean = fragment.bean;
            // With no OCR results, nothing is shown, but the flag still stays set.
            if (!bean.getOcrResult().isEmpty()) {
                RCOcrRecordBean currentBean = fragment.bean;
                if (currentBean.getOcrResult().size() == 1) {
                    RCOcrResultBean firstResult = fragment.bean.getFirstResult();
                    // A single result with no stored translation needs a fresh translation.
                    if (TextUtils.isEmpty(firstResult.getTranslateContent())) {
                        fragment.startTranslate();
                    } else {
                        // Some OCR types keep structured translation content; for those, it is
                        // parsed and handed back through a fragment callback rather than shown as
                        // is.
                        if (OcrTypeHelper.needsContentParsing(fragment.bean.getOcrType())) {
                            TranslationViewModel model = fragment.getTranslationViewModel();
                            RCOcrResultBean result = fragment.bean.getFirstResult();
                            model.parseTranslateContent(result.getTranslateContent(),
                                    new RCTranslationResultFragment$initTranslateContent$1$1(fragment));
                        } else {
                            // Other types show the stored translation text directly in the edit
                            // field.
                            EditText translateEdit = ((MessageComposerBinding) fragment.binding).translateEdit;
                            RCOcrResultBean result = fragment.bean.getFirstResult();
                            translateEdit.setText(result.getTranslateContent());
                        }
                    }
                } else {
                    // With two or more results, a translation is always started, even if
                    // translations are already stored.
                    fragment.startTranslate();
                }
            }
        }
    }
}
