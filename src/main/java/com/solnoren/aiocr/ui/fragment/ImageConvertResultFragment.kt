package com.solnoren.aiocr.ui.fragment

import app.base.views.widget.title.TopBarItem
import app.main.ui.databinding.ImageConvertResultBinding
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setSafeClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.ImageConvertTypeInfo

/**
 * Shown after an image conversion has been saved (SingleImageConvertFragment and
 * ImageConvertFragment open it with their ImageConvertTypeInfo as "paramOne"): the type's result
 * title and subtitle, and a button that closes the page to convert another image.
 */
@Route(path = "/app/imageConvertResult")
class ImageConvertResultFragment : BaseBindingFragment<ImageConvertResultBinding>() {

    private val imageConvertTypeInfo by lazy { arguments?.getParcelable<ImageConvertTypeInfo>("paramOne") }

    override fun getLayoutId(): Int {
        return R.layout.image_convert_result
    }

    override fun createTitleConfig(): TopBarItem {
        val title = imageConvertTypeInfo?.let { getString(it.titleRes) }
        return TopBarItem(2131623975, null, 0, title, null, null, 0, null, 0, null, null)
    }

    override fun initView(dataBinding: ImageConvertResultBinding) {
        val info = imageConvertTypeInfo
        // Without the conversion info there is nothing to show.
        if (info == null) {
            baseActivity.finish()
            return
        }
        dataBinding.resultTitle.setText(info.resultTitleRes)
        dataBinding.resultSubtitle.setText(info.resultSubtitleRes)
        dataBinding.btnContinue.setText(info.continueTextRes)
        dataBinding.btnContinue.setSafeClick {
            baseActivity.finish()
        }
    }

    override fun onHelpClick() {
        baseActivity.finish()
    }
}
