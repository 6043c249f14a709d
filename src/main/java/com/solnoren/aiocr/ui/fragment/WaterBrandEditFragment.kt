/*
 * Shows a brand watermark configuration as a list of rows and lets the user edit each row in
 * place, then hands the edited config back over the event bus. The position of a row picks its
 * editor: a dialog, a picker or crop screen, or another route. Each editor writes into the shared
 * mBrandConfig and refreshes only its own row. A main-thread handler runs the time ticker until
 * the time is set by hand or the fragment is destroyed.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.BrandListAdapter
import app.ocr.main.ui.fragment.TimeTicker
import core.common.android.view.ext.setSafeClick
import ocr.app.ui.widget.listener.InputContentDialog
import app.main.ui.databinding.RecyclerBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import base.event.bus.ext.live.observeEvent
import common.adapter.base.GenericItemAdapter
import app.base.common.router.ext.CursorColumns

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.BrandConfig
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.InputWeatherDialog
import com.solnoren.aiocr.ui.dialog.UpdateDateDialog
import com.solnoren.aiocr.ui.dialog.UpdateTimeDialog
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.album.MimeType
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/app/EDIT_BRAND_CONFIG")
class WaterBrandEditFragment : BaseBindingFragment<RecyclerBinding>() {

    /**
     * The "brandConfig" argument is required: the first access throws if it is absent, and every
     * dialog and row reads this one instance.
     */
    val mBrandConfig by lazy { arguments?.getParcelable<BrandConfig>("brandConfig")!! }

    val mBrandItemVm by lazy { BrandListAdapter() }

    val mTimeFormat by lazy { SimpleDateFormat("HH:mm", Locale.CHINA) }

    /**
     * Main-looper handler shared by the ticker posted in initView, the time dialog and onDestroy,
     * which all clear it with removeCallbacksAndMessages(null).
     */
    val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val mTitleConfig by lazy {
        TopBarItem(2131623975, null, 0, "品牌水印", null, null, 0, null, 0, null, null)
    }
    private val mTimeRunnable by lazy { TimeTicker(this) }

    /**
     * Built lazily, so the starting date is the takeDate value at first show; picking a date
     * stores it, rewrites the displayed text through DateUtils.formatDateWeek and refreshes row 2.
     */
    private val mUpdateDateDialog by lazy {
        UpdateDateDialog(
            baseActivity,
            true,
            mBrandConfig.takeDate.dateTime
        ) {
            mBrandConfig.takeDate.dateTime = it
            mBrandConfig.takeDate.value = DateUtils.formatDateWeek(it)
            mBrandItemVm.notifyItemChanged(2)
        }
    }

    private val mUpdateTimeDialog by lazy {
        UpdateTimeDialog(
            baseActivity
        ) {
            val takeTime = mBrandConfig.takeTime
            takeTime.value = it
            takeTime.lockTime = true
            // Clears every pending callback, the ticker included, so it no longer runs after a
            // manual time; lockTime keeps initView from posting it again on a later open.
            mHandler.removeCallbacksAndMessages(null)
            mBrandItemVm.notifyItemChanged(1)
        }
    }

    private val mInputWeatherDialog by lazy {
        InputWeatherDialog(
            baseActivity,
            mBrandConfig.weather.weather,
            mBrandConfig.weather.temp
        ) { weather, temp ->
            val brandWeather = mBrandConfig.weather
            brandWeather.weather = weather
            brandWeather.temp = temp
            // For example, a weather whose desc is "Sunny" with temp 25 gives "Sunny 25°".
            brandWeather.value = weather.desc + " $temp°"
            mBrandItemVm.notifyItemChanged(6)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_binding
    }

    override fun createTitleConfig(): TopBarItem {
        return mTitleConfig
    }

    override fun initView(dataBinding: RecyclerBinding) {
        mDataBinding.listView.run {
            layoutManager = LinearLayoutManager(baseActivity)
            adapter = GenericItemAdapter(mBrandItemVm)
        }
        // The hard-coded row indexes used by notifyItemChanged and the click handler depend on the
        // order getItemList returns.
        mBrandItemVm.setItems(mBrandConfig.getItemList())

        // Confirming posts the edited config on the event bus and closes the host activity.
        mDataBinding.btnOk.setSafeClick {
            LiveEventBus.get<BrandConfig>("KEY_CHOOSE_LOCATION").post(mBrandConfig)
            baseActivity.finish()
        }

        // The ticker starts only while the time has not been locked by a manual edit.
        if (!mBrandConfig.takeTime.lockTime) {
            mHandler.post(mTimeRunnable)
        }

        // A chosen location is written into the config, and only row 7 is redrawn.
        LiveEventBus.get("KEY_CHOOSE_LOCATION", RCEvent.ChooseLocation::class.java).observeEvent(this) {
            mBrandConfig.location.value = it.location
            mBrandItemVm.notifyItemChanged(7)
        }
        // Rows whose open flag is false ignore clicks.
        mBrandItemVm.setOnItemClick { data, dataPosition, _ ->
            if (!data.open) return@setOnItemClick
            when (dataPosition) {
                // Row 0 opens a single-image JPEG/PNG picker, then starts the crop screen with
                // request 1001, whose result comes back in onActivityResult.
                0 -> RouterUtils.toSelectPhoto(
                    baseActivity,
                    1,
                    mimeTypes = arrayListOf(MimeType.JPEG, MimeType.PNG),
                    maxCount = 1,
                    onSelected = { activity, list ->
                        CursorColumns.build("/app/CROP_IMAGE_FOR_WATER")
                            .withString("path", list[0])
                            .withBoolean("isBrandImageCrop", true)
                            .withParcelable("record", null)
                            .navigation(baseActivity, 1001)
                        // Close the picker shortly after the crop screen is opened
                        lifecycleScope.launch {
                            delay(100)
                            activity.finish()
                        }
                    })

                1 -> mUpdateTimeDialog.setTime(data.value)
                2 -> mUpdateDateDialog.show()
                // Rows 3, 4, 5 and 8 are plain text, edited in a generic input dialog that is
                // titled with the row's title and prefilled with its current value.
                3, 4, 5, 8 -> {
                    InputContentDialog(baseActivity, data.title, data.value) {
                        data.value = it
                        mBrandItemVm.notifyItemChanged(dataPosition)
                    }.show()
                }

                6 -> mInputWeatherDialog.show()
                // Row 7 only opens the location history; the chosen value arrives through the
                // observer registered above.
                7 -> CursorColumns.build("/app/LOCATION_HISTORY").navigation(baseActivity)
            }
        }
    }

    /**
     * A missing "path" extra becomes an empty string, which is still stored in the config and in
     * AppSettings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001: result of the brand image crop screen
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getStringExtra("path") ?: "").let {
                mBrandConfig.brandImage.value = it
                AppSettings.brandImage = it
                mBrandItemVm.notifyItemChanged(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ticker and any other pending callbacks so none run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

}
