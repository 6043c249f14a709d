/*
 * Sets up the ID photo specification screen. initArgs turns the "ocrType" argument into a menu
 * position and a spec in idPhotoConfig. initView places a MenuBarFragment, built from those menus
 * and that position, in fragment_menu. onResume picks which mask image to show from the chosen
 * spec. idPhotoConfig is lateinit, so it must be assigned before initArgs or onResume runs.
 */
package app.ocr.main.ui.fragment.identification

import app.ocr.main.ui.fragment.MenuFragment as MenuBarFragment
import app.main.ui.databinding.FragmentHostBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CETSpecInfo
import com.solnoren.aiocr.model.bean.IDPhotoConfig
import com.solnoren.aiocr.model.bean.Menu
import com.solnoren.aiocr.model.bean.OneInchSpecInfo
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.ResumeSpecInfo
import com.solnoren.aiocr.model.bean.TwoInchSpecInfo
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.ui.fragment.identification.MenuSelectAction

/**
 * 描述：证件照规格设置
 */

class IdPhotoMaskFragment : SpecBaseFragment<FragmentHostBinding>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_host
    }

    lateinit var idPhotoConfig: IDPhotoConfig
    /**
     * Index into menus of the entry whose ocrType matches the argument; it stays 0 when none
     * matches.
     */
    var selectedPosition = 0
    val menus: List<Menu> = UIDataProvider.idPhotoMenu

    override fun initView(dataBinding: FragmentHostBinding) {
        val manager = childFragmentManager.beginTransaction()
        val controlBarFragment = MenuBarFragment()
        // selectedPosition is read here, so the bar highlights the requested type only if initArgs
        // ran earlier.
        controlBarFragment.arguments = bundleOf("paramOne" to menus, "paramTwo" to selectedPosition)
        controlBarFragment.onItemClickListener = MenuSelectAction(this)
        manager.replace(R.id.fragment_menu, controlBarFragment)
        manager.commit()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the masks each time the fragment resumes, so they match whatever spec
        // idPhotoConfig holds at that moment.
        updateMaskVisibility()
    }

    @JvmField
    var toast: QuickToast? = null

    fun updateMaskVisibility() {
        // Exactly one mask is visible: ivWeddingMsk for the custom spec, and ivMask for every
        // other name, including a null specInfo.
        ViewVisibilityUtils.setVisible(mDataBinding.ivMask,idPhotoConfig.specInfo?.name != getString(R.string.spec_custom))
        ViewVisibilityUtils.setVisible(mDataBinding.ivWeddingMsk,idPhotoConfig.specInfo?.name == getString(R.string.spec_custom))
    }

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        // A missing or null argument falls back to IdPhotoOneInch.
        val rcOcrType = args.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.IdPhotoOneInch
        // The loop has no break, so if several menus share the type, the last match wins.
        menus.forEachIndexed { index, a ->
            if (a.ocrType == rcOcrType) {
                selectedPosition = index
            }
        }
        Log.i("TAG11111", "initArgs: " + rcOcrType.des)
        when (rcOcrType) {
            RCOcrType.IdPhotoOneInch -> idPhotoConfig.specInfo = OneInchSpecInfo
            RCOcrType.IdPhotoTwoInch -> idPhotoConfig.specInfo = TwoInchSpecInfo
            RCOcrType.IdPhotoResume -> idPhotoConfig.specInfo = ResumeSpecInfo
            RCOcrType.IdPhotoCET -> idPhotoConfig.specInfo = CETSpecInfo
            // types at ordinals 44..48 keep the current spec, all others fall back to one inch
            else -> if (rcOcrType.ordinal !in 44..48) idPhotoConfig.specInfo = OneInchSpecInfo
        }
    }

}
