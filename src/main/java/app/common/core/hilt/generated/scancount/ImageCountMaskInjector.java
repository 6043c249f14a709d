package app.common.core.hilt.generated.scancount;

import com.solnoren.aiocr.ui.fragment.scancount.ImageCountMaskFragment;

/**
 * The component from ImageCountMaskFragmentBase.generatedComponent is cast to this type, so it
 * must implement it.
 */
public interface ImageCountMaskInjector {
    void injectMaskFragment(ImageCountMaskFragment imageCountMaskFragment);
}
