/*
 * Adapter for a weather picker that binds each Weather into an item_weather cell and keeps one
 * current choice, starting from defWeather. A click replaces selectedWeather and refreshes all
 * items, so only the matching cell shows as selected.
 */
package com.solnoren.aiocr.ui.dialog

import app.ocr.base.adapter.BaseBindingVm
import base.app.core.databinding.ItemWeatherBinding

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.ui.R

class WeatherVm(defWeather: Weather) : BaseBindingVm(R.layout.item_weather) {
    var selectedWeather = defWeather
        private set

    init {
        setOnItemClick { vh: Any, type: Int, pos: Int ->
            selectedWeather = vh as Weather
            refreshItems()
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, viewType: Int, position: Int) {
        val iz = binding as ItemWeatherBinding
        val weather = item as Weather
        iz.imageView.setImageResource(weather.icon)
        iz.descView.text = weather.desc
        iz.selectedView.isSelected = (weather == selectedWeather)
    }

    /**
     * Six equals the number of Weather constants.
     */
    override fun getSpanCount(): Int = 6
}
