package app.common.core.hilt.generated.scancount;

import com.solnoren.aiocr.ui.fragment.scancount.ImageCountModelsFragment;

/**
 * The component from ImageCountModelsFragmentBase.generatedComponent is cast to this type, so it
 * must implement it.
 */
public interface ImageCountModelsInjector {
    void injectModelsFragment(ImageCountModelsFragment imageCountModelsFragment);
}
