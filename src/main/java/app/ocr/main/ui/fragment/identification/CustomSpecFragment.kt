/*
 * Lets the user define a custom ID-photo spec from a DPI and either a pixel or a millimetre width
 * and height, chosen by a toggle tab. initView fills in the DPI default, attaches input filters,
 * hints, text watchers and the tab listener, and feeds isValidLiveData to a ValidityObserver. A
 * tap on the title view checks the stored dpi and sizes against their minimums and toasts the
 * first failure. When all checks pass, it builds a SpecInfo, converts to the other unit with an
 * 11.8 factor, stores the spec on idPhotoConfig and routes on with the IdPhotoCustom type.
 */
package app.ocr.main.ui.fragment.identification

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.IDPhotoConfig
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.identification.TabChangeListener
import com.solnoren.aiocr.ui.fragment.identification.ValidityObserver
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.utils.QuickToast
import app.main.ui.databinding.EditFormBinding6
import app.common.base.helper.NumberRangeInputFilter

@Route(path = "/app/setIdPhotoSpec")
class CustomSpecFragment : SpecInfoHiltFragment<ViewDataBinding>() {

    companion object {
        /**
         * DPI、宽、高三个输入框都有内容时才算有效
         */
        @JvmStatic
        fun validateInputs(fragment: CustomSpecFragment) {
            // Only non-empty text is tested here; the numeric minimums are checked on submit in
            // onViewClick.
            with(fragment) {
                isValidLiveData.value = (mDataBinding as EditFormBinding6).etDpi.hasText() &&
                        (mDataBinding as EditFormBinding6).etW.hasText() &&
                        (mDataBinding as EditFormBinding6).etH.hasText()
            }
        }
    }

    val maxDpi = 720
    val minDpi = 72
    var dpi = 300

    val maxPx = 1280
    val minPx = 100
    /**
     * The sizes start at 0, so unless they are updated from the inputs, a submit fails the minimum
     * check.
     */
    var widthPx = 0
    var heightPx = 0

    val DEFAULT_MM = 105
    val minMm = 10
    var widthMm = 0
    var heightMm = 0

    /**
     * Both lateinit fields must be assigned before onViewClick reaches them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var idPhotoConfig: IDPhotoConfig

    val isValidLiveData = MutableLiveData(false)

    lateinit var quickToast: QuickToast

    override fun initView(dataBinding: ViewDataBinding) {
        with(dataBinding as EditFormBinding6) {
            title = getString(R.string.wnzjz)
            clickListener = this@CustomSpecFragment
            // Setting the default text before the watchers are added keeps this initial value from
            // reaching DpiWatcher.
            etDpi.setText(dpi.toString())
            (mDataBinding as EditFormBinding6).etDpi.filters = arrayOf(NumberRangeInputFilter(1, maxDpi))
            etDpi.addTextChangedListener(DpiWatcher(this, this@CustomSpecFragment))
            etW.addTextChangedListener(WidthTabWatcher(this, this@CustomSpecFragment))
            etH.addTextChangedListener(HeightTabWatcher(this, this@CustomSpecFragment))
            etW.filters = arrayOf(
                NumberRangeInputFilter(
                    1, maxPx
                )
            )
            etH.filters = arrayOf(
                NumberRangeInputFilter(
                    1, maxPx
                )
            )
            // Hints are formatted from the min and max constants, for example 100 and 1280 for the
            // pixel fields.
            etW.hint = getString(R.string.number_range, minPx, maxPx)
            etH.hint = getString(R.string.number_range, minPx, maxPx)
            etDpi.hint = getString(R.string.number_range, minDpi, maxDpi)
            toggleButton.setTabChange(TabChangeListener(this, this@CustomSpecFragment))
        }
        observeLiveData(isValidLiveData, ValidityObserver(this))
    }

    /**
     * A null Editable counts as empty.
     */
    fun EditText.hasText(): Boolean = text?.isNotEmpty() ?: false

    override fun getLayoutId(): Int = R.layout.edit_form
    override fun onViewClick(view: View) {
        // The LEFT tab selects pixel input; any other tab selects millimetres.
        val tabType = CustomToggleButton.Tab.LEFT
        with(mDataBinding as EditFormBinding6) {
            when (view) {
                includedPanel.backButton -> hostActivity().finish()
                // The title view acts as the submit button. DPI is checked first, then width, then
                // height, and only the first failing rule is toasted.
                titleView -> {
                    var flag = true
                    // dpi is compared only against minDpi here; its upper limit rests on the input
                    // filter.
                    if (dpi < minDpi) {
                        quickToast.show(
                            getString(
                                R.string.dpi_can_not_less_than, minDpi
                            )
                        )
                        flag = false
                    } else if (toggleButton.currentTab == tabType) {
                        if (widthPx < minPx) {
                            quickToast.show(
                                getString(
                                    R.string.w_can_not_less_than,
                                    minPx,
                                    getString(R.string._px)
                                )
                            )
                            flag = false
                        } else if (heightPx < minPx) {
                            quickToast.show(
                                getString(
                                    R.string.h_can_not_less_than,
                                    minPx,
                                    getString(R.string._px)
                                )
                            )
                            flag = false
                        }
                    } else {
                        if (widthMm < minMm) {
                            quickToast.show(
                                getString(
                                    R.string.w_can_not_less_than,
                                    minMm,
                                    getString(R.string.mm)
                                )
                            )
                            flag = false
                        } else if (heightMm < minMm) {
                            quickToast.show(
                                getString(
                                    R.string.h_can_not_less_than,
                                    minMm,
                                    getString(R.string.mm)
                                )
                            )
                            flag = false
                        }
                    }
                    if (flag) {
                        // Pixel mode derives millimetres by dividing by 11.8 and truncating, so
                        // 100 px gives 8 mm. Millimetre mode multiplies instead, so 35 mm gives
                        // 413 px.
                        val specInfo = if (toggleButton.currentTab == tabType) SpecInfo(
                            0,
                            width = widthPx, height = heightPx, dpi = dpi, name = getString(
                                R.string.wnzjz
                            ), width_mm = (widthPx / 11.8f).toInt(), height_mm = (heightPx / 11.8f).toInt()
                        ) else SpecInfo(
                            0,
                            dpi = dpi, name = getString(R.string.wnzjz), width_mm = widthMm, height_mm = heightMm, width = (
                                widthMm * 11.8f
                            ).toInt(), height = (heightMm * 11.8f).toInt()
                        )
                        // idPhotoConfig holds the chosen spec when the route to IdPhotoCustom is
                        // started.
                        idPhotoConfig.specInfo = specInfo
                        RouterUtils.toOcrWithCallback(hostActivity(), RCOcrType.IdPhotoCustom, null)
                    }
                }
                // firstIcon clears the DPI field, secondIcon clears height and thirdIcon clears
                // width.
                firstIcon -> {
                    etDpi.setText(null as String?)
                }
                secondIcon -> {
                    etH.setText(null as String?)
                }
                thirdIcon -> {
                    etW.setText(null as String?)
                }
            }
        }
    }
}
