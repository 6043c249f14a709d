package com.solnoren.aiocr.ui.fragment.picture

import app.main.ui.databinding.EnlargedPhotoSetScaleBinding
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.ocr.main.ui.fragment.picture.InjectableEnlargedScaleFragmentBase

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel

/**
 * Photo enlargement, second step: the cropped photo (a RCOcrResultBean under Config.PARAM_ONE,
 * sent by the crop page) is enlarged by the chosen scale, saved as a record, and its result page
 * (/app/enlargedPhotoResultPreview) replaces this one.
 */
@Route(path = "/app/enlargedPhotoSetScale")
class EnlargedPhotoSetScaleFragment :
    InjectableEnlargedScaleFragmentBase<EnlargedPhotoSetScaleBinding>() {

    lateinit var result: RCOcrResultBean

    private val viewModel by viewModels<EnlargedViewModel>()

    override fun readArguments(args: Bundle) {
        result = args.getParcelable(Config.PARAM_ONE)!!
    }

    override fun getLayoutId() = R.layout.fragment_enlarged_photo_set_scale

    override fun initView(dataBinding: EnlargedPhotoSetScaleBinding) {
        dataBinding.handler = this
        dataBinding.title = result.ocrType.des
        observeViewModel(viewModel)
        Glide.with(dataBinding.previewImage)
            .load(result.displayImage)
            .into(dataBinding.previewImage)
        observeLiveData(viewModel.enlargedRecord) { record ->
            ARouter.getInstance().build("/app/enlargedPhotoResultPreview")
                .withParcelable(Config.PARAM_ONE, record)
                .navigation(requireBaseActivity())
            requireBaseActivity().finish()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.backButton -> requireBaseActivity().finish()
            binding.startButton -> viewModel.enlarge(result, selectedScale())
        }
    }

    /** The chosen scale: 4 when the 4x choice is checked, else 2. */
    fun selectedScale(): Int =
        if (binding.scaleGroup.checkedRadioButtonId == R.id.rb_scale_four) 4 else 2

    class EnlargedViewModel(
        mLocalRepository: FileSizeRepository,
        mOcrRepository: OcrResultApi
    ) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

        private val mutableEnlargedRecord = MutableLiveData<RCOcrRecordBean>()

        /** The record saved for an enlarged photo; set once per successful [enlarge]. */
        val enlargedRecord: LiveData<RCOcrRecordBean> = mutableEnlargedRecord

        /**
         * Uploads the photo for super resolution by [scale], downloads the result into the bean's
         * download file and saves a record holding it.
         */
        fun enlarge(result: RCOcrResultBean, scale: Int) {
            launch {
                withLoading(true) {
                    mOcrRepository.updateResultAt(scale, result)
                    val record = RCOcrRecordBean(
                        recordName = LocalHelper.createRecordName(result.ocrType.des),
                        ocrType = result.ocrType,
                        cover = result.displayImage,
                        recordType = RCRecordType.FILE,
                    )
                    mLocalRepository.saveRecord(record, true, true, result)
                    record
                }.onSuccess {
                    mutableEnlargedRecord.value = it
                }
            }
        }
    }
}
