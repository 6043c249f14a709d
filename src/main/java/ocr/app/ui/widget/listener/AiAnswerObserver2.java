package ocr.app.ui.widget.listener;

import app.main.ui.databinding.FormEditBinding;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.AIAnswer;
import com.solnoren.aiocr.model.bean.TaskStatus;
import com.solnoren.aiocr.ui.dialog.AiContentRelustPop;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts printing an AI answer into the popup's edit text.
 */
public final class AiAnswerObserver2 implements Observer {
    public final AiContentRelustPop owner;

    @Override
    public final void onChanged(Object value) {
        AiContentRelustPop popup = owner;
        AIAnswer answer = (AIAnswer) value;
        // Answers with ERROR status are ignored, and the current text is kept.
        if ((answer == null ? null : answer.getStatus()) != TaskStatus.ERROR) {
            EditText tvContent = ((FormEditBinding) popup.mDataBinding).inputEdit;
            String output = answer.getOutput();
            // Print the answer character by character on the main thread
            if (!popup.getStopped()) {
                // Clearing first keeps the new output from appending to an earlier answer; an
                // earlier answer still being printed (the last one, replayed on observe) stops.
                if (popup.getJob() != null) popup.getJob().cancel((java.util.concurrent.CancellationException) null);
                tvContent.setText("");
                // The result of the launch is kept in printJob.
                popup.setJob(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> popup.startPrintingText(output, tvContent, 50L, continuation)));
            }
        }
    }

    public AiAnswerObserver2(AiContentRelustPop owner) {
        this.owner = owner;
    }
}
