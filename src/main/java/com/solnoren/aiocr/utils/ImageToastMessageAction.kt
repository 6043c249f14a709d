/*
 * Picks a toast icon by the exact text of the message, then shows that icon and the message in a
 * ToastView when invoked. The class is a no-argument function, so it can be passed wherever a ()
 * -> Unit callback is expected and run once the toast view exists.
 */
package com.solnoren.aiocr.utils

import com.bumptech.glide.Glide
import app.common.base.helper.ToastView
import com.solnoren.aiocr.R

class ImageToastMessageAction(
    private val message: String,
    private val toastView: ToastView
) : () -> Unit {
    override fun invoke() {
        // Matching uses exact string equality, and several labels share one icon. For example, all
        // six scan labels map to toast_shubao_ai, and any unlisted text falls back to toast_quzi.
        val drawableRes = when (message) {
            "拍图扫描", "扫描文件", "扫描手稿", "扫描合同", "扫描试卷", "扫描票据" -> R.mipmap.toast_shubao_ai
            "拍图取字" -> R.mipmap.toast_quzi
            "数字识别" -> R.mipmap.toast_shuzi
            "拍图转PDF" -> R.mipmap.toast_pdf
            "拍图转Word" -> R.mipmap.toast_word
            "证件扫描" -> R.mipmap.toast_zhengjian_saomiao
            "拍照翻译" -> R.mipmap.toast_create_translate
            "拍证件照" -> R.mipmap.toast_zhengjian_baohu
            "提取表格" -> R.mipmap.toast_chouqu_biaoge
            "智能识别" -> R.mipmap.toast_zhineng_shibie
            "植物识别" -> R.mipmap.toast_zhiwu
            "建筑物识别" -> R.mipmap.toast_jianzhuwu
            "车牌识别" -> R.mipmap.toast_chepai
            "车型识别" -> R.mipmap.toast_chexing
            "多车牌识别" -> R.mipmap.toast_multichepai
            "花种识别" -> R.mipmap.toast_flower
            "商标识别" -> R.mipmap.toast_shangbiao
            "动物识别" -> R.mipmap.toast_animal
            "流行语识别" -> R.mipmap.toast_word_pick
            "美食识别" -> R.mipmap.toast_food
            "车架号识别" -> R.mipmap.toast_car_vin
            "AI计数" -> R.mipmap.toast_ai_count
            "测量精准面积" -> R.mipmap.toast_enlarge
            "手写识别" -> R.mipmap.toast_handwriting
            "蔬菜识别" -> R.mipmap.toast_vegetables
            "水果识别" -> R.mipmap.toast_fruit
            "去手写" -> R.mipmap.toast_remove_handwriting
            "增值税发票识别", "出租车票识别", "定额发票识别", "机打发票识别", "火车票识别" -> R.mipmap.toast_invoice
            else -> R.mipmap.toast_quzi
        }
        Glide.with(toastView.iconView).load(drawableRes).into(toastView.iconView)
        // The title always shows the raw message, even when the fallback icon was chosen.
        toastView.titleView.text = message
    }
}
