package lib.ocr.app.preview.page

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.ocr.main.ui.fragment.QuickResultCallback
import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt base of the conversion result page (QuickTransformResultFragment): on attach the
 * component injects the page (its toast) through [QuickResultCallback].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.ocr.base.fragment.BaseBindingFragment<T>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as QuickResultCallback).inject(this as QuickTransformResultFragment)
    }
}
