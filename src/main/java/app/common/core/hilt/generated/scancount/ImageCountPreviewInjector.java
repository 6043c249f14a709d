/*
 * Interface the Hilt component implements to inject an ImageCountPreviewFragment's fields.
 */
package app.common.core.hilt.generated.scancount;

import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment;

public interface ImageCountPreviewInjector {
    void injectPreviewFragment(ImageCountPreviewFragment imageCountPreviewFragment);
}
