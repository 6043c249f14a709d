/*
 * Lists the watermark templates, each pairing a preview drawable with a date pattern and whether
 * the weekday is shown. Patterns containing "\n" put the weekday on its own line. None has image 0
 * and an empty pattern.
 */
package com.solnoren.aiocr.ui.dialog

import com.solnoren.aiocr.R

enum class WaterStyle(val image: Int, val format: String,val showWeek:Boolean) {
    ClassicWater(R.drawable.icon_classic_watermark, "yyyy-MM-dd EEE",true),
    WeatherWater(R.drawable.icon_weather_watermark, "yyyy.MM.dd",false),
    LocationWater(R.drawable.icon_location_watermark, "yyyy-MM-dd",false),
    MeetingWater(R.drawable.icon_meeting_watermark, "EEE\nyyyy.MM.dd",true),
    HumanWater(R.drawable.icon_human_watermark, "yyyy/MM/dd",false),
    BrandWater(R.drawable.icon_brand_watermark, "EEE\nyyyy/MM/dd",true),
    None(0, "",false)
}
