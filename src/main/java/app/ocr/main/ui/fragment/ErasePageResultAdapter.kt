package app.ocr.main.ui.fragment

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solnoren.aiocr.model.bean.RCOcrResultBean

/** The erased pages of a handwriting-erase record, one full-size image per page. */
class ErasePageResultAdapter(val results: List<RCOcrResultBean>) :
    RecyclerView.Adapter<ErasePageResultAdapter.PageHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        // ViewPager2 requires pages that fill the pager.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(imageView)
    }

    override fun getItemCount(): Int = results.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // The erased image is the result's display image (its download file once erased).
        Glide.with(holder.imageView).load(results[position].displayImage).into(holder.imageView)
    }
}
