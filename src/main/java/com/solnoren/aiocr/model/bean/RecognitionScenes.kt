/*
 * Defines the allowed recognition scene names as string constants and a source-only annotation
 * that restricts String parameters to those values. Each constant's value equals its own name, so
 * it can be sent as is, for example as the key RecognitionConfigProvider.get puts into its JSON.
 */
package com.solnoren.aiocr.model.bean

import androidx.annotation.StringDef

/**
 * Lists twelve constants; dish_search and dishs share the same description but are distinct
 * values.
 */
@StringDef(
    RecognitionScenes.advanced_general,
    RecognitionScenes.animal,
    RecognitionScenes.plant,
    RecognitionScenes.ingredient,
    RecognitionScenes.object_detect,
    RecognitionScenes.currency,
    RecognitionScenes.dish_search,
    RecognitionScenes.multi_object_detect,
    RecognitionScenes.landmark,
    RecognitionScenes.logo_search,
    RecognitionScenes.red_wine,
    RecognitionScenes.dishs,
)
/**
 * With SOURCE retention the check exists only for lint at compile time; other strings are not
 * rejected at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecognitionScenes {
    companion object {
        /**
         * 通用物体和场景识别
         */
        const val advanced_general = "advanced_general"

        /**
         * 动物识别
         */
        const val animal = "animal"

        /**
         * 植物识别
         */
        const val plant = "plant"

        /**
         * 果蔬识别
         */
        const val ingredient = "ingredient"

        /**
         * 主体检测
         */
        const val object_detect = "object_detect"

        /**
         * 货币识别
         */
        const val currency = "currency"

        /**
         * 菜品识别
         */
        const val dish_search = "dish_search"

        /**
         * 多主体检测
         */
        const val multi_object_detect = "multi_object_detect"

        /**
         * 地标识别
         */
        const val landmark = "landmark"

        /**
         * logo商标识别
         */
        const val logo_search = "logo_search"

        /**
         * 红酒识别
         */
        const val red_wine = "red_wine"

        /**
         * 菜品识别
         */
        const val dishs = "dishs"

    }
}
