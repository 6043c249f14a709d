/*
 * RecyclerView adapter that shows Menu entries as avatar rows with an icon and name, badges the
 * row at selectedPosition and reports clicks through onItemClick. Callers fill mData and set
 * selectedPosition, then must notify the adapter themselves, since neither write triggers a
 * refresh.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.BaseAvatarBinding
import app.common.ui.view.ext.bindClick
import core.common.android.view.ext.setVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.Menu

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mData = ArrayList<Menu>()

    /** The menus shown, in order (the same list as [mData]). */
    val menus: ArrayList<Menu>
        get() = mData
    /**
     * Index of the badged row; 0 by default, so the first row is badged until changed, and a value
     * outside the list badges no row.
     */
    var selectedPosition = 0
    var onItemClick: ((Menu, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MenuViewHolder
        if (mData.size >= itemCount) {
            val menu = mData[position]
            holder.dataBinding.apply {
                // Each bind replaces the click listener, so a recycled row reports the menu and
                // position of its latest bind.
                root bindClick { onItemClick?.invoke(menu, position) }
                badge.setVisible(selectedPosition == position)
                avatar.setImageResource(menu.icon)
                nameText.setText(menu.nameRes)
            }
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views after casting the holder.
     */
    inner class MenuViewHolder(
            val dataBinding: BaseAvatarBinding
    ) : RecyclerView.ViewHolder(dataBinding.root)
}
