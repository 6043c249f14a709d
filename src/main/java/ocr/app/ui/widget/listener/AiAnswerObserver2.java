package ocr.app.ui.widget.listener;

import app.main.ui.databinding.FormEditBinding;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.AIAnswer;
import com.solnoren.aiocr.model.bean.TaskStatus;
import com.solnoren.aiocr.ui.dialog.AiContentRelustPop;
import com.solnoren.aiocr.ui.dialog.AiContentRelustPop$startPrintingText$1;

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
            EditText tvContent = ((FormEditBinding) popup.mDataBinding).tvContent;
            String output = answer.getOutput();
            // Print the answer character by character on the main thread
            if (!popup.printingStopped) {
                // Clearing first keeps the new output from appending to an earlier answer.
                tvContent.setText("");
                // The result of the launch is kept in printJob.
                popup.printJob = bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.HnRXBmK(uXELMD.bjWlay.EibQxTo.PlfLx_2.edbgMWX),
                        null, null, new AiContentRelustPop$startPrintingText$1(output, tvContent, popup, 50L, null), 3,
                        null);
            }
        }
    }

    public AiAnswerObserver2(AiContentRelustPop owner) {
        this.owner = owner;
    }
}
