/*
 * RecyclerView adapter that shows a list of Menu items, each with an icon, a name and a selection
 * marker. Callers fill menus, set selectedPosition and onMenuClick, then notify the adapter. The
 * adapter never changes the selection itself, so a click handler must update selectedPosition and
 * rebind for the marker to move.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.CardBindingBase
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.Menu

class CountMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val menus = ArrayList<Menu>()
    /**
     * Index of the row whose ivSelect is visible; it defaults to 0, so the first row is marked
     * until a caller changes it.
     */
    var selectedPosition = 0
    var onMenuClick: ((Menu, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CardBindingBase>(
            LayoutInflater.from(parent.context),
            2131493531,
            parent,
            false
        )
        return CountMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountMenuViewHolder).let {
            if (menus.size < getItemCount()) {
                return
            }
            val item = menus[position]
            // The click lambda captures the position from bind time, so the handler receives the
            // index the row had when it was last bound.
            ViewVisibilityUtils.setClickAction(it.binding.root) { onMenuClick?.invoke(item, position) }
            ViewVisibilityUtils.setVisible(it.binding.ivSelect, selectedPosition == position)
            it.binding.ivIcon.setImageResource(item.icon)
            it.binding.tvName.setText(item.nameRes)
        }
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    inner class CountMenuViewHolder(val binding: CardBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
