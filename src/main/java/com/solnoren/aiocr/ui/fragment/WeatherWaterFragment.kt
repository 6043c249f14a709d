/*
 * Shows a weather watermark over a photo with a weather icon, a temperature with a degree sign and
 * a weather text, and supplies the date, time and location views to the base class. The fill
 * method lets the base class do its part first, then fills the weather views from the
 * CameraWaterInfo. Tapping any of the three weather views opens one shared input dialog. The
 * dialog's callback writes the chosen weather and temperature back into waterInfo and repaints
 * those same views, so the stored info and the display match. The other overrides give the base
 * class the layout, containers, long-press style and content views.
 */
package com.solnoren.aiocr.ui.fragment

import android.view.View
import android.widget.TextView
import app.main.ui.databinding.ImageOverlayBindingBase
import core.common.android.view.ext.setSafeClick
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.ui.dialog.InputWeatherDialog
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout

class WeatherWaterFragment : BaseWaterFragment<ImageOverlayBindingBase>() {
    /**
     * Built lazily on the first tap, so the dialog starts from the weather and temperature held in
     * waterInfo at that moment; every later tap reuses this same instance.
     */
    private val mInputWeatherDialog: InputWeatherDialog by lazy {
        InputWeatherDialog(
            baseActivity,
            waterInfo.weather,
            waterInfo.temp
        ) { weather, temp ->
            waterInfo.weather = weather
            waterInfo.temp = temp
            mDataBinding.icWeather.setImageResource(weather.image)
            // A temperature of "25" is shown as "25°", matching the format used when the view is
            // first filled.
            mDataBinding.tvTemp.text = "$temp°"
            mDataBinding.tvWeather.text = weather.desc
        }
    }

    override fun fillInfoToViewAndSetListener(waterInfo: CameraWaterInfo) {
        super.fillInfoToViewAndSetListener(waterInfo)
        mDataBinding.icWeather.setImageResource(waterInfo.weather.image)
        mDataBinding.tvTemp.text = waterInfo.temp + "°"
        mDataBinding.tvWeather.text = waterInfo.weather.desc
        mDataBinding.tvWeather.setSafeClick {
            mInputWeatherDialog.showFullWidth()
        }
        mDataBinding.icWeather.setSafeClick {
            mInputWeatherDialog.showFullWidth()
        }
        mDataBinding.tvTemp.setSafeClick {
            mInputWeatherDialog.showFullWidth()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mm_water_weather
    }

    override fun getRotateLayout(): RotationLayout {
        return mDataBinding.rotateLayout
    }

    override fun getTouchLayout(): TouchLayout {
        return mDataBinding.touchLayout
    }

    override fun getLongPressStyle(): TouchLayout.LongPressStyle {
        return TouchLayout.LongPressStyle.ALPHA
    }

    override fun getContentViews(): Array<View> {
        return arrayOf(
            mDataBinding.tvTime,
            mDataBinding.tvDate,
            mDataBinding.icWeather,
            mDataBinding.tvLocation,
            mDataBinding.tvTemp,
            mDataBinding.tvWeather
        )
    }

    override fun getDateView(): TextView {
        return mDataBinding.tvDate
    }

    override fun getTimeView(): TextView {
        return mDataBinding.tvTime
    }

    override fun getLocationView(): TextView {
        return mDataBinding.tvLocation
    }

}
