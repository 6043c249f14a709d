/*
 * Defines the six weather conditions offered as choices, each pairing a small icon, a larger image
 * drawable and a Chinese label. WeatherVm shows the icon and label in its picker cells and
 * compares entries directly to mark the current choice.
 */
package com.solnoren.aiocr.ui.dialog

import androidx.annotation.DrawableRes

/**
 * The label in desc is shown as is, and entry order is the declaration order.
 */
enum class Weather(@DrawableRes val icon: Int, @DrawableRes val image: Int, val desc: String) {
    WeatherQt(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_qt, image = com.solnoren.aiocr.ui.R.drawable.water_weather_qt,
        desc = "晴天"
    ),

    WeatherDY(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_dy,
        image = com.solnoren.aiocr.ui.R.drawable.water_weather_dy,
        desc = "多云"
    ),

    WeatherSd(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_sd,
        image = com.solnoren.aiocr.ui.R.drawable.water_weather_sd,
        desc = "闪电"
    ),

    WeatherYu(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_yu,
        image = com.solnoren.aiocr.ui.R.drawable.water_weather_yu, desc = "雨"
    ),

    WeatherLy(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_ly,
        image = com.solnoren.aiocr.ui.R.drawable.water_weather_ly, desc = "雷雨"
    ),

    WeatherXue(
        icon = com.solnoren.aiocr.ui.R.drawable.weather_xue,
        image = com.solnoren.aiocr.ui.R.drawable.water_weather_xue, desc = "雪"
    )
}
