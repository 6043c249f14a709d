package app.ocr.main.ui.adapter

import android.view.View

/** The cover over a content row's thumbnails: a tap on it is a tap on the row. */
class ThumbnailClickListener(private val holder: FileRecordViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.itemView.performClick()
    }
}
