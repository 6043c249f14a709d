/*
 * Builds a bottom dialog whose Lottie view loops the choose.json animation without end, loading
 * its images from the choose/ assets folder, and hands clicks on the hint text to DelegateClick
 * with this dialog.
 */
package album.preview

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import app.album.databinding.LottieHintBinding
import com.solnoren.album.R
import app.base.views.dialog.BottomDialog

class ChooseDialog(context: Context) : BottomDialog<LottieHintBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_album, null),
    true
) {
    init {
        val dataBinding = binding
        dataBinding.animationView.imageAssetsFolder = "choose/"
        dataBinding.animationView.setAnimation("choose.json")
        dataBinding.animationView.repeatCount = ValueAnimator.INFINITE
        dataBinding.animationView.playAnimation()
        dataBinding.hintText.setOnClickListener(DelegateClick(this))
    }
}
