package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.FragmentPdf2imagePreviewBinding
import app.ocr.main.ui.fragment.ActionCallback
import app.ocr.main.ui.fragment.HiltPdf2ImagePreviewBase
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * Preview of a PDF-to-image (or CAD/OFD-to-image) result: the page images one under the other.
 * Argument "paramOne": the result record. The left icon goes back, the right icon and the bottom
 * bar share the record's file.
 */
@Route(path = "/app/pdf2ImagePreview")
class Pdf2ImagePreviewFragment : HiltPdf2ImagePreviewBase<FragmentPdf2imagePreviewBinding>() {

    val viewModel: Pdf2ImagePreviewViewModel by viewModels()

    var record: RCOcrRecordBean? = null

    private val imageAdapter = ImageAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_pdf2image_preview

    override fun readArguments(args: Bundle) {
        record = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: FragmentPdf2imagePreviewBinding) {
        dataBinding.setViewModel(object : ActionCallback {
            override fun onStart() {
                baseActivity.finish()
            }

            override fun onStop() {
                shareRecord()
            }

            override fun onDestroy() {
                shareRecord()
            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = imageAdapter
        observeViewModel(viewModel)
        observeLiveData(viewModel.recordById) {
            record = it
            dataBinding.emptyText.text = it.recordName
            ImagesListSuspendInner(it, viewModel).run()
        }
        observeLiveData(viewModel.imagePaths) {
            imageAdapter.paths = it ?: emptyList()
            imageAdapter.notifyDataSetChanged()
        }
        record?.let { viewModel.getRecordById(it.id) }
    }

    private fun shareRecord() {
        val current = record ?: return
        viewModel.shareFile(current) { AppContextHolder.shareFile(baseActivity, it) }
    }

    class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var paths: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.adjustViewBounds = true
            image.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(paths[position]).into(holder.itemView as ImageView) // a page shows whole
        }

        override fun getItemCount(): Int = paths.size
    }
}
