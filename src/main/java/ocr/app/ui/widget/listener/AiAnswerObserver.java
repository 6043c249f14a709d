package ocr.app.ui.widget.listener;

import app.common.lib.view.ext.ViewExtensions;
import app.ocr.core.databinding.AiAssistantResultBinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.AIAnswer;
import com.solnoren.aiocr.model.bean.TaskStatus;
import com.solnoren.aiocr.ui.dialog.AiContentAssistantRelustPop;
import com.solnoren.aiocr.ui.dialog.AiContentAssistantRelustPop$startPrintingText$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that fills the owning result pop's content view with each new answer, unless the answer
 * has status ERROR.
 */
public final class AiAnswerObserver implements Observer {
    public final AiContentAssistantRelustPop owner;

    @Override
    public final void onChanged(Object value) {
        AiContentAssistantRelustPop this$0 = this.owner;
        AIAnswer answer = (AIAnswer) value;
        int i = AiContentAssistantRelustPop.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An ERROR answer changes nothing: the report view keeps its visibility and no printing
        // job starts.
        if (answer.getStatus() != TaskStatus.ERROR) {
            TextView textView = ((AiAssistantResultBinding) this$0.mDataBinding).tvReport;
            Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvReport");
            ViewExtensions.setVisible(textView, true);
            EditText editText = ((AiAssistantResultBinding) this$0.mDataBinding).tvContent;
            Intrinsics.checkNotNullExpressionValue(editText, "mDataBinding.tvContent");
            String content = answer.getOutput();
            Intrinsics.checkNotNullParameter(editText, "textView");
            Intrinsics.checkNotNullParameter(content, "fullText");
            // Once the pop is stopped, a new answer neither clears the current text nor starts
            // another printing job.
            if (this$0.stopped) {
                return;
            }
            // Cleared first, so the new answer is printed from an empty view instead of after the
            // previous output.
            editText.setText("");
            uXELMD.bjWlay.iMfCR dispatchers = uXELMD.bjWlay.iMfCR.bjWlay_4;
            // Prints the answer into the content view step by step
            this$0.printingJob = bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.HnRXBmK(uXELMD.bjWlay.EibQxTo.PlfLx_2.edbgMWX), null, null, new AiContentAssistantRelustPop$startPrintingText$1(content, editText, this$0, 50L, null), 3, null);
        }
    }

    public AiAnswerObserver(AiContentAssistantRelustPop aiContentAssistantRelustPop) {
        this.owner = aiContentAssistantRelustPop;
    }
}
