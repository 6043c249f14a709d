/*
 * A two-tab toggle: the constructor reads both titles from the CustomToggleButton styleable and
 * wires the buttons, and selectTab records the tab, slides the indicator and notifies tabChange. A
 * left click selects at once, while a right click hands selectTab to handlerClickRight, which runs
 * it straight away by default but may defer or drop it. Clicks on the tab already selected are
 * ignored.
 */
package com.solnoren.aiocr.ui.view

import app.main.ui.databinding.ToggleButtonBinding
import common.library.ui.extension.view.clickWithTrigger

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.solnoren.aiocr.R

import androidx.databinding.DataBindingUtil

@SuppressLint("CustomViewStyleable")
class CustomToggleButton : FrameLayout {
    enum class Tab {
        LEFT, RIGHT
    }

    /**
     * Initialized before the constructor body runs, so the buttons exist when titles and click
     * handlers are set.
     */
    private val binding =
        DataBindingUtil.inflate<ToggleButtonBinding>(LayoutInflater.from(context), 2131493710, this, true)

    /**
     * 标签改变监听器
     */
    var tabChange: ((CustomToggleButton.Tab) -> Unit)? = null

    /**
     * 点击右侧按钮时的回调控制
     */
    var handlerClickRight: ((action: () -> Unit) -> Unit) = { it() }

    /**
     * 左侧文字
     */
    private var leftText: String? = null

    /**
     * 右侧文字
     */
    private var rightText: String? = null

    /**
     * 当前选中的tab
     */
    var currentTab = Tab.LEFT
        private set

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton)
        // index 0: left title, index 1: right title
        leftText = typedArray.getString(0)
        rightText = typedArray.getString(1)
        typedArray.recycle()
        binding.btnLeft.text = leftText
        binding.btnRight.text = rightText

        binding.btnLeft.clickWithTrigger {
            if (currentTab != Tab.LEFT)
                selectTab(Tab.LEFT)
        }
        binding.btnRight.clickWithTrigger {
            if (currentTab != Tab.RIGHT) {
                // The action passed is selectTab(RIGHT); if the handler never calls it, the tab
                // stays LEFT.
                handlerClickRight {
                    selectTab(Tab.RIGHT)
                }
            }
        }
    }

    fun setLeftText(text: String) {
        leftText = text
        binding.btnLeft.text = text
    }

    fun setRightText(text: String) {
        rightText = text
        binding.btnRight.text = text
    }

    /**
     * 选中标签
     */
    fun selectTab(tab: Tab) {
        currentTab = tab
        // Despite its name this is the target: 0 for LEFT or the indicator's measured width for
        // RIGHT, so the indicator slides by its own width, e.g. from 0 to 120 over 200 ms when it
        // is 120 wide.
        val fromX = if (currentTab == Tab.LEFT) 0 else binding.indicator.measuredWidth
        ObjectAnimator.ofFloat(
            binding.indicator,
            "translationX",
            binding.indicator.translationX,
            fromX.toFloat()
        ).apply {
            duration = 200
            start()
        }
        // Fires even when selectTab is called in code for the tab already selected.
        tabChange?.invoke(tab)
    }

    /** Sets [tabChange]; the form the screens call. */
    @JvmName("setTabChangeListener")
    fun setTabChange(listener: (CustomToggleButton.Tab) -> Unit) {
        // Java callers see setTabChangeListener; the JvmName avoids a clash with the property's
        // own setter of the same signature.
        tabChange = listener
    }

    /** Sets [handlerClickRight]; the form the screens call. */
    @JvmName("setHandlerClickRightListener")
    fun setHandlerClickRight(handler: (action: () -> Unit) -> Unit) {
        handlerClickRight = handler
    }
}
