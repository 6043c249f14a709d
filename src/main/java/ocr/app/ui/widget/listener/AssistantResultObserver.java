/*
 * Reacts to each result-state value by switching the assistant result popup between its loading
 * layout and its finished layout. The popup's data binding holds the views. On Start it writes a
 * placeholder into the content text. Every change flips the visibility of the two bottom bars, so
 * exactly one of them is visible afterwards.
 */
package ocr.app.ui.widget.listener;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import com.app.main.databinding.PopAiContentAssistantResultBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.dialog.AiContentAssistantRelustPop;

public final class AssistantResultObserver implements Observer {
    public final AiContentAssistantRelustPop owner;

    @Override
    public final void onChanged(Object value) {
        AiContentAssistantRelustPop popup = owner;
        // The cast expects an AiContentResultType; any other type throws ClassCastException. A
        // null value takes the else branch, like every non-Start type.
        AiContentAssistantRelustPop.AiContentResultType type = (AiContentAssistantRelustPop.AiContentResultType) value;
        // While loading only the bottom bar is shown, afterwards only the success bar
        if (type == AiContentAssistantRelustPop.AiContentResultType.Start) {
            ((PopAiContentAssistantResultBinding) popup.mDataBinding).tvContent.setText("...");
            ConstraintLayout clBottom = ((PopAiContentAssistantResultBinding) popup.mDataBinding).clBottom;
            ViewVisibilityUtils.setVisible(clBottom, true);
            ConstraintLayout clBottomSuccess = ((PopAiContentAssistantResultBinding) popup.mDataBinding).clBottomSuccess;
            ViewVisibilityUtils.setVisible(clBottomSuccess, false);
        } else {
            ConstraintLayout clBottom = ((PopAiContentAssistantResultBinding) popup.mDataBinding).clBottom;
            ViewVisibilityUtils.setVisible(clBottom, false);
            ConstraintLayout clBottomSuccess = ((PopAiContentAssistantResultBinding) popup.mDataBinding).clBottomSuccess;
            ViewVisibilityUtils.setVisible(clBottomSuccess, true);
        }
    }

    public AssistantResultObserver(AiContentAssistantRelustPop owner) {
        this.owner = owner;
    }
}
