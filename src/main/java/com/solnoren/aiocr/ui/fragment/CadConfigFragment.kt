/*
 * Shows a screen where the user picks a target AutoCAD version from a list and an output format,
 * DWG or DXF, and then starts a conversion. The version list and the chosen row live in
 * CadVersionVm. The format lives in selectedType: the two buttons write to it, and an observer
 * shows the current value as the buttons' selected state. The start button reads both choices and
 * the file path from the fragment arguments, then hands them to RouterUtils.toQuickTransform with
 * the CADChangeVersion type.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import common.adapter.base.GenericItemAdapter
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.main.ui.databinding.ListBindingBase2
import core.common.android.view.ext.onClick

@Route(path = "/app/CAD_CONFIG")
class CadConfigFragment : BaseBindingFragment<ListBindingBase2>() {

    /**
     * Reads "filePath" from the arguments on first access. If the arguments or the key are
     * missing, it falls back to an empty string and passes that on unchanged.
     */
    private val mFilePath: String by lazy { arguments?.getString("filePath") ?: "" }
    /**
     * One instance backs both the adapter and the start button, so the index read on start is the
     * row the user tapped.
     */
    private val mCadVersionVm by lazy { CadVersionVm() }

    // 选择的格式类型，默认 DWG
    @JvmField val selectedType = MutableLiveData<String>("DWG")

    override fun getLayoutId() = R.layout.fragment_cad_config

    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(2131623975, null).leftImage
        return TopBarItem(leftImage, null, 0, "CAD参数设置", null, null, 0, null, 0, null, null)
    }

    override fun initView(dataBinding: ListBindingBase2) {
        mDataBinding.rvVersion.layoutManager = LinearLayoutManager(baseActivity)
        // Rows are bound through the view model's bind, which draws the selection marker.
        mDataBinding.rvVersion.adapter = GenericItemAdapter(mCadVersionVm)

        // 点击事件设置为选择格式
        mDataBinding.btnDwg.setOnClickListener { selectedType.value = "DWG" } // 点击切换到DWG
        mDataBinding.btnDxf.setOnClickListener { selectedType.value = "DXF" } // 点击切换到DXF

        // 观察类型变化，根据类型调整UI状态
        observeLiveData(selectedType) { type ->
            val isDwgSelected = type.equals("DWG", ignoreCase = true)
            // The match ignores case and anything other than DWG counts as DXF, so exactly one of
            // the two buttons is always selected.
            mDataBinding.btnDwg.isSelected = isDwgSelected // 选中DWG
            mDataBinding.btnDxf.isSelected = !isDwgSelected // 选中DXF
        }

        // 设置开始按钮的点击事件
        mDataBinding.btnStart.onClick {
            // selectedIndex starts at 0, so the first list entry is sent if no row was tapped. The
            // !! throws if getItem returns null for that index.
            RouterUtils.toQuickTransform(
                activity = baseActivity,

                type = RCOcrType.CADChangeVersion,
                filePath = mFilePath,
                cadVersion = mCadVersionVm.getItem(mCadVersionVm.selectedIndex)!!,

                // 传递用户选择的类型
                cadTransferFormat = selectedType.value
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
