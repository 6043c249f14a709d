/*
 * Bottom sheet that lists four fixed tips in a vertical RecyclerView, numbered by
 * NumberedItemBinder. A click on the empty view goes to ActionClickListener with this popup.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.main.ui.databinding.RecyclerListBinding6
import app.base.views.dialog.BottomDialog
import common.adapter.base.GenericItemAdapter

class ShootingTipsPopup(activity: AppCompatActivity) :
    BottomDialog<RecyclerListBinding6>(
        activity,
        LayoutInflater.from(activity).inflate(2131493336, null),
        false
    ) {

    init {
        binding.empty.setOnClickListener(ActionClickListener(this))
        val list: ArrayList<String> = arrayListOf(
            "保持环境光线充足",
            "手机与文件保持平行状态，聚焦后拍摄",
            "可使用手机自带相机拍摄，从相册导入",
            "可使用AI识别王相机高清分辨率拍摄")
        val recyclerView = binding.result
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A start index of 1 makes the first tip read 1 and the fourth read 4.
        val itemBinder = NumberedItemBinder(1)
        val adapter = GenericItemAdapter(itemBinder)
        recyclerView.adapter = adapter
        // The items are given to the binder after the adapter is attached. They are Strings, so
        // the binder's CharSequence cast succeeds.
        itemBinder.setItems(list)
    }

}
