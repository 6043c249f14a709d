/*
 * Renders HomeMenu entries as one row that holds a three-column grid, which users reorder by
 * long-press dragging. setMenuList pushes the menus into the inner ReorderableFunctionVm and also
 * hands them, wrapped as a one-element list, to the outer binder. bindData then wires the grid
 * once per RecyclerView. The long-click listener set in init depends on recyclerView and
 * dragHelper, which stay null until bindData has run, so a long press before that does nothing.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.adapter.base.GenericItemAdapter
import common.adapter.base.AdapterSource as ItemBinder
import app.ocr.base.adapter.BaseBindingBinder
import app.main.ui.databinding.RecyclerBinding5
import app.common.base.helper.ItemMoveCallback
import app.ocr.main.ui.util.MenuDragHelper
import com.solnoren.aiocr.model.bean.HomeMenu
import androidx.recyclerview.widget.ItemTouchHelper

class HomeMenuBinder(
    private val activity: Context,
    private val block: (HomeMenu) -> Unit
) : BaseBindingBinder(com.solnoren.aiocr.R.layout.recycler_binding5) {
    private val adapter = ReorderableFunctionVm(block)
    private var recyclerView: RecyclerView? = null
    private var dragHelper: ItemTouchHelper? = null

    /** The menus of the recommend area. */
    val menuAdapter: ReorderableFunctionVm
        get() = adapter

    /** Shows [menus] as the recommend area's one row. */
    fun setMenuList(menus: ArrayList<HomeMenu>) {
        adapter.setList(menus)
        // Wrapping the menus in listOf gives the outer binder exactly one item, which is the whole
        // menu list.
        setData(listOf(menus))
    }

    init {
        // Long-pressing a menu item starts dragging it
        adapter.onItemLongClickListener = object : ItemBinder.OnItemLongClickListener<HomeMenu> {
            override fun onItemLongClick(data: HomeMenu, pos: Int, flag: Int): Boolean {
                // The holder is looked up by pos. If that position has no laid-out
                // holder, nothing is dragged.
                recyclerView?.findViewHolderForAdapterPosition(pos)?.let { holder ->
                    MenuDragHelper.onDragStart(false)
                    dragHelper?.startDrag(holder)
                }
                return true
            }
        }
    }

    override fun bindData(
        dataBinding: ViewDataBinding,
        data: Any,
        pos: Int,
        flag: Int
    ) {
        dataBinding as RecyclerBinding5
        data as List<HomeMenu>

        recyclerView = dataBinding.listView
        recyclerView!!.run {
            // The tag marks a RecyclerView that is already wired, so rebinding the same view
            // creates no second adapter or second ItemTouchHelper. On an already-tagged view the
            // inner list is not reset from data here, because setMenuList has already updated it.
            if (tag == null) {
                layoutManager = GridLayoutManager(activity, 3)
                val itemAdapter = GenericItemAdapter(this@HomeMenuBinder.adapter)
                this.adapter = itemAdapter
                this@HomeMenuBinder.adapter.adapter = itemAdapter
                this@HomeMenuBinder.adapter.setList(data)
                val callback =
                    ItemMoveCallback(this@HomeMenuBinder.adapter).apply {
                        clearListener = this@HomeMenuBinder.adapter
                    }

                dragHelper = ItemTouchHelper(callback).apply {
                    attachToRecyclerView(this@run)
                }
                tag = "already_load"
            }
        }
    }
}
