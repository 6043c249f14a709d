package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.QuickTransformFragment;

/**
 * This is a callback that receives the quick transform fragment instance.
 */
public interface QuickTransformListener {
    void onQuickTransform(QuickTransformFragment quickTransformFragment);
}
