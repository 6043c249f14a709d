/*
 * Lets CheckOcrTextParentHiltFragment inject its concrete fragment.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment;

public interface CheckOcrTextParentInjector {
    void injectCheckOcrTextParent(CheckOcrTextParentFragment checkOcrTextParentFragment);
}
