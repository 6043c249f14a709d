package app.ocr.main.util.view.comparison

import app.main.ui.databinding.ComparisonPanelBinding

import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingHomeFragment

/**
 * Shows the example's first origin/repaired pair in the home page's comparison view; posted by
 * the home page so it runs once the view has its size.
 */
class ComparisonImageRunnable(
    private val binding: ComparisonPanelBinding,
    private val fragment: PictureProcessingHomeFragment
) : Runnable {
    override fun run() {
        binding.mComparisonImage.setImages(
            fragment.example.originDrawableRes1,
            fragment.example.repairedDrawableRes1
        )
    }
}
