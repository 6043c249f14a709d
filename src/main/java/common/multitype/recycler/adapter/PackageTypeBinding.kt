package common.multitype.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.adapter.binding.core.BindingViewHolder
import com.drakeet.multitype.ItemViewDelegate

/**
 * MultiType row type whose items are row indices: each row is the data-bound [layoutId], gets its
 * index as variable [variableId], and is then handed (as its [BindingViewHolder]) to [onBind]; a
 * tap on a row hands it to [onClick].
 */
class PackageTypeBinding(@LayoutRes val layoutId: Int, val variableId: Int) :
    ItemViewDelegate<Int, BindingViewHolder>() {

    var onBind: ((Any?) -> Unit)? = null

    var onClick: ((Any?) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)
        val holder = BindingViewHolder(binding)
        binding.root.setOnClickListener { onClick?.invoke(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: Int) {
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        onBind?.invoke(holder)
    }
}
