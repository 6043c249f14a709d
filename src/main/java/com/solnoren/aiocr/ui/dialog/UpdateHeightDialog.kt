/*
 * Shows a popup where the user types a height value and picks its unit, and reports the text and
 * unit through `listener` when confirmed. `init` wires the cancel, confirm and unit buttons and a
 * text watcher that enables confirm only when the input holds non-blank text. The unit dropdown is
 * built lazily on its first open and writes the chosen unit back into `currentUnit`, the unit
 * label and the input hint. `currentUnit` is shared state: the dropdown changes it and the confirm
 * handler reads it, so the callback always gets the unit selected last.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.OnAreaSelectedListener
import common.ui.view.ext.click.setClickListener
import core.app.module.ui.ext.hideKeyboard
import app.main.ui.databinding.DialogBinding
import app.base.views.dialog.BaseBindingPopup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater

import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.AreaUnit

class UpdateHeightDialog(
    context: Context,
    initValue: Float,
    initUnit: AreaUnit
) :BaseBindingPopup<DialogBinding>(
    LayoutInflater.from(context).inflate(R.layout.dialog_input_area,null),false){

    var  mode = 1
    var listener : OnAreaSelectedListener ?=null
    val  initialUnit = initUnit
    /**
     * Starts equal to `initUnit` and is replaced each time a unit is chosen in the dropdown, while
     * `initialUnit` keeps the starting value.
     */
    var currentUnit = initUnit
    /**
     * Built only when `btnSelectUnit` is first clicked, so the dropdown always marks `initialUnit`
     * as selected when created, even if `currentUnit` changed earlier.
     */
    val unitPopup by lazy{
        val pop = SelectUnitPop(context,false){unit->
            currentUnit = unit
            binding.tvUnit.text = unit.des // 更新显示
            binding.etFolderName.hint = "注意单位是" + currentUnit.unitStr // 更新输入框单位提示
        }
        pop.setCurrentUnit(initialUnit) // 设置初始选中
        // When the flag is true the arrow is rotated to 180 degrees; otherwise it is set back to 0
        // and the input field takes focus again.
        pop.onDismiss={
            if (!it){
                binding.etFolderName.requestFocus() // 隐藏后输入框聚焦
            }
            // 控制单位下拉箭头动画
            binding.ivUnit.rotation = if (it) 180f else 0f
        }
        pop
    }

    companion object{
        /**
         *  默认模型
         */
        const val DEFAULT_MODE = 0
    }


    init {
        binding.tvCrateFolder.text = "请修改您的身高"
        binding.etFolderName.hint = "注意单位是" + currentUnit.unitStr
        binding.tvUnit.text = currentUnit.des


        binding.tvCancel.setClickListener {
            binding.etFolderName.hideKeyboard() // 隐藏键盘
            dismiss()
        }
        // The dialog is dismissed before the listener is called; the callback gets the raw,
        // untrimmed `Editable` and the unit current at the moment of the click.
        binding.tvSure.setClickListener {
            binding.etFolderName.hideKeyboard() // 隐藏键盘
            dismiss()
            listener?.onAreaSelected(binding.tvSure, binding.etFolderName.text, currentUnit) // 回调选择结果
        }
        binding.tvSure.isEnabled = false // 初始不可点击
        binding.tvSure.alpha = 0.6f // 透明度低表示不可点击

        // 输入框文本监听
        binding.etFolderName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // 输入文本变化时
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The trim drops every character at or below a space, so input like "  " counts as
            // empty and keeps confirm disabled, while " 170 " enables it.
            override fun afterTextChanged(s: Editable) {
                // 输入框非空时可点击
                if (s.toString().trim { it <= ' ' }.isEmpty()){
                    binding.tvSure.isEnabled=false
                    binding.tvSure.alpha = 0.6f
                }else{
                    binding.tvSure.isEnabled=true
                    binding.tvSure.alpha = 1f
                }
            }

        })

        // 单位切换按钮
        binding.btnSelectUnit.setClickListener {
            // 显示单位选择下拉
            unitPopup.showAsDropDown(binding.btnSelectUnit, 0, 0, Gravity.CENTER)
        }
    }
}
