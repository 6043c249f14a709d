/*
 * Observes AI answers for the content-assistant result popup and prints each non-error answer into
 * the popup's editable content view through a coroutine on the main dispatcher. For each such
 * answer it first shows the report view. Then, unless the popup is stopped, it cancels any
 * printing job the popup holds, clears the text, and stores a new job that runs the popup's
 * startPrintingText with the answer's output. The popup owns that job, so each new answer replaces
 * the one being printed before it.
 */
package ocr.app.ui.widget.listener;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import com.app.main.databinding.PopAiContentAssistantResultBinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.AIAnswer;
import com.solnoren.aiocr.model.bean.TaskStatus;
import com.solnoren.aiocr.ui.dialog.AiContentAssistantRelustPop;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AiAnswerObserver implements Observer {
    /**
     * Popup whose binding, stopped flag and printing job this observer reads and replaces; it is
     * set once in the constructor.
     */
    public final AiContentAssistantRelustPop owner;

    @Override
    public final void onChanged(Object value) {
        AiContentAssistantRelustPop this$0 = this.owner;
        AIAnswer answer = (AIAnswer) value;
        int i = AiContentAssistantRelustPop.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An answer with ERROR status changes nothing: the report view and the content keep
        // whatever they showed before.
        if (answer.getStatus() != TaskStatus.ERROR) {
            TextView textView = ((PopAiContentAssistantResultBinding) this$0.mDataBinding).tvReport;
            Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvReport");
            ViewVisibilityUtils.setVisible(textView, true);
            EditText editText = ((PopAiContentAssistantResultBinding) this$0.mDataBinding).tvContent;
            Intrinsics.checkNotNullExpressionValue(editText, "mDataBinding.tvContent");
            // The output must be non-null, because the check two lines below fails on null before
            // the content view is touched.
            String content = answer.getOutput();
            Intrinsics.checkNotNullParameter(editText, "textView");
            Intrinsics.checkNotNullParameter(content, "fullText");
            // When the popup is stopped, the report view has already been shown, but the content
            // keeps its current text and no job is started.
            if (this$0.getStopped()) {
                return;
            }
            // Cleared first, so the new answer is printed from an empty view instead of after the
            // previous output; an earlier answer still being printed (replayed on observe) stops.
            if (this$0.getPrintingJob() != null) this$0.getPrintingJob().cancel((java.util.concurrent.CancellationException) null);
            editText.setText("");
            // Prints the answer into the content view step by step
            this$0.setPrintingJob(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> this$0.startPrintingText(content, editText, 50L, continuation)));
        }
    }

    public AiAnswerObserver(AiContentAssistantRelustPop aiContentAssistantRelustPop) {
        this.owner = aiContentAssistantRelustPop;
    }
}
