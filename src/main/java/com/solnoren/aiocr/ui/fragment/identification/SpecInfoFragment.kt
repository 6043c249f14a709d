/*
 * Shows one ID-photo spec passed in as "paramOne": its name, its size in millimetres and in
 * pixels, and its background colours in a six-column grid. Confirming stores the spec in
 * idPhotoConfig and opens the ID-photo camera with the OCR type that matches the spec's tab.
 */
package com.solnoren.aiocr.ui.fragment.identification

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.main.ui.databinding.BaseDetailPageBinding
import app.ocr.main.ui.fragment.identification.SpecInfoBaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.IDPhotoConfig
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.aiocr.model.bean.SpecTab
import com.solnoren.aiocr.router.RouterUtils
import common.adapter.base.GenericItemAdapter

/**
 * 证件照规格详情：名称、像素与毫米尺寸、可选底色。确认后以此规格打开证件照相机。
 * "paramOne" is the SpecInfo shown.
 */
@Route(path = "/app/specInfo")
class SpecInfoFragment : SpecInfoBaseFragment<BaseDetailPageBinding>() {

    /**
     * Must be assigned before the confirm button is pressed, because onViewClick writes the chosen
     * spec into it.
     */
    lateinit var idPhotoConfig: IDPhotoConfig
    private var specInfo: SpecInfo? = null
    val colorAdapter by lazy { MakeIdPhotoFragment.ColorAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_make_id_photo

    override fun readArguments(args: Bundle) {
        // A missing argument leaves specInfo null, so initView shows nothing and confirm does
        // nothing.
        specInfo = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: BaseDetailPageBinding) {
        // The click listener is set before the early return, so the back button still works
        // without a spec.
        dataBinding.setClickListener(this)
        // Without a spec there is nothing to show.
        val specInfo = specInfo ?: return
        dataBinding.title = specInfo.name
        dataBinding.nameView.text = specInfo.name
        // Both size lines pass width first, then height, into the format string.
        dataBinding.sizeMmView.text = getString(R.string.spec_mm, specInfo.width_mm, specInfo.height_mm)
        dataBinding.sizePxView.text = getString(R.string.spec_px, specInfo.width, specInfo.height)
        dataBinding.colorList.layoutManager = GridLayoutManager(baseActivity, 6)
        dataBinding.colorList.adapter = GenericItemAdapter(colorAdapter)
        colorAdapter.setColors(specInfo.colors)
    }

    override fun onViewClick(view: View) {
        val dataBinding = binding
        when (view) {
            dataBinding.toolbar.backButton -> baseActivity.finish()
            dataBinding.confirmButton -> {
                val specInfo = specInfo ?: return
                // The camera's spec page keeps the spec set here for the group types.
                idPhotoConfig.specInfo = specInfo
                // Passport, test and other each have their own camera type; normal and any unknown
                // tab use IdPhotoCommon.
                val ocrType = when (specInfo.tab) {
                    SpecTab.passport -> RCOcrType.IdPhotoPassPort
                    SpecTab.test -> RCOcrType.IdPhotoTest
                    SpecTab.other -> RCOcrType.IdPhotoOther
                    else -> RCOcrType.IdPhotoCommon
                }
                RouterUtils.toOcrWithCallback(baseActivity, ocrType, null)
            }
            else -> {}
        }
    }
}
