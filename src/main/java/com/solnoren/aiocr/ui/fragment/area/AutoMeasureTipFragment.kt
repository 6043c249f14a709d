/*
 * Shows a tip screen with a looping two-image banner, a unit picker and a height input field. A
 * tap on hintText checks the typed height and routes to the auto-measure height screen, passing
 * the height, the unit and the OCR type. The unit picked in the popup is stored in selectedUnit
 * and shown in counterText. selectedUnit is read only when the user submits.
 */
package com.solnoren.aiocr.ui.fragment.area

import android.text.TextUtils
import android.view.Gravity
import app.ocr.base.fragment.BaseBindingFragment
import app.common.ocr.ui.fragment.area.ImageTypeItemDelegate
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.SearchBannerBinding2
import app.ui.kit.ext.view.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.SelectUnitPop
import com.solnoren.aiocr.ui.view.AreaUnit
import com.wenld.wenldbanner.DefaultPageIndicator

@Route(path = "/app/AUTO_MEASURE_HEIGHT_1")
class AutoMeasureTipFragment : BaseBindingFragment<SearchBannerBinding2>() {

    /**
     * Starts as CM and changes only through the popup's selection callback.
     */
    private var selectedUnit = AreaUnit.CM

    /**
     * Built on the first btnPop tap. While the popup is open, clearIcon is rotated 180 degrees.
     * When it closes, the icon returns to 0 and focus goes back to searchInput.
     */
    private val mSelectUnitPop by lazy {
        val dismiss: (Boolean) -> Unit = { show ->
            if (!show) {
                mDataBinding.searchInput.requestFocus()
            }
            mDataBinding.clearIcon.rotation = if (show) 180f else 0f
        }
        SelectUnitPop(baseActivity, false) {
            selectedUnit = it
            mDataBinding.counterText.text = selectedUnit.des
        }.apply {
            // Seeded with the unit current when the popup is created. Later picks come back only
            // through the callback.
            selectedUnitIndex = selectedUnit
            dismissListener = dismiss
        }
    }

    /**
     * Falls back to AreaMeasureAuto when the argument is missing. A Serializable of another type
     * makes the cast throw.
     */
    private val mOcrType by lazy {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType
    }

    override fun initView(dataBinding: SearchBannerBinding2) {
        mDataBinding.apply {
            val indicator = DefaultPageIndicator<Any>(baseActivity, null).apply {
                setPaddingRelative(0, 0, 0, 30)
                pageIndicatorRes = intArrayOf(R.drawable.indicator_fill_bg, R.drawable.indicator_stroke_bg)
                notifyDataChangedView()
            }
            banner.setPages(
                ImageTypeItemDelegate(),
                listOf(R.drawable.ic_banner_1, R.drawable.ic_banner_2)
            )
            banner.setPageIndicatorListener(indicator)
            // replace the banner's current indicator view with the new one
            banner.removeView(banner.indicatorView)
            banner.indicatorView = indicator
            banner.addView(indicator)
            banner.setPageIndicatorAlign(12, 14)
            banner.viewPager.setCanLoop(true)
            banner.viewPager.setCanTurn(true)

            // searchBar acts as a back action and finishes the host activity.
            searchBar.clickNoRepeat {
                baseActivity.finish()
            }
            btnPop.clickNoRepeat {
                mSelectUnitPop.showAsDropDown(mDataBinding.btnPop, 0, 0, Gravity.CENTER)
            }
            hintText.clickNoRepeat {
                val number = mDataBinding.searchInput.text.toString()
                if (TextUtils.isEmpty(number)) {
                    AppContextHolder.showToast("请先输入您的身高")
                } else {
                    // A value that fails to parse leaves 0f, which fails the range check below.
                    // For example, "abc" becomes 0f and shows the error toast, "175" becomes 175f
                    // and routes on, and "1000" is over 999 and shows the error.
                    var mHeight = 0f
                    try {
                        mHeight = number.toFloat()
                    } catch (e: Exception) {
                    }
                    if (mHeight < 0.1f || mHeight > 999f) {
                        AppContextHolder.toast(R.string.msg_height_of_number_error)
                    } else {
                        // The activity, unit and type are read once into locals at tap time, just
                        // before routing.
                        val activity = baseActivity
                        val mUnit = selectedUnit
                        val ocrType = mOcrType
                        RouterUtils.toAutoMeasureHeight(
                            activity,
                            mHeight,
                            mUnit,
                            ocrType
                        )
                    }
                }
            }

        }
    }

    override fun getLayoutId() = R.layout.fragment_measure_auto_height_tip

    override fun isStatusBarEnabled(): Boolean = false

}
