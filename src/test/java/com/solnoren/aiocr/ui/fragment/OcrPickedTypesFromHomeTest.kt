/*
 * Drives the camera's type picker through the home-to-result helpers of OcrFromHomeBase and checks
 * what each picked type's result page shows. Each case recognises a short text under a picked
 * RCFuncBean, then reads either the saved record or the views of the result page's words fragment.
 * Receipts, plates and web text are expected word for word in the input field, and brands,
 * landmarks and car models in the subtitle. Plant, animal and food types are expected in the
 * title, with the encyclopedia link built from the highest-confidence tag.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.view.View
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCFuncBean.*
import com.solnoren.aiocr.model.bean.RCOcrType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 8 and 9: the other types of the camera's picker, each read or identified by the local server and shown on its result page. */
class OcrPickedTypesFromHomeTest : OcrFromHomeBase() {

    /**
     * Maps the picked function to the RCOcrType of the same name, so each RCFuncBean used here
     * needs an identically named RCOcrType, or valueOf throws IllegalArgumentException.
     */
    private fun words(func: RCFuncBean, text: String) =
        resultPage(recognise(RCOcrType.valueOf(func.name), text, func = func)).currentWordsFragment!!.mDataBinding

    @Test
    fun receiptsMultiplePlatesAndWebTextAreShownAsText() {
        for ((func, text) in listOf(OCR_CZCP to "TAXI 12.50", OCR_DEFP to "QUOTA 100", OCR_CST_FP to "RECEIPT 77",
                OCR_DCP to "AB 12345", OCR_NET_IMAGE_TEXT to "HOT WORDS")) {
            // The function's name is the failure message, so a failing pass names its type.
            assertEquals(func.name, text, words(func, text).inputText.text.toString())
        }
    }

    @Test
    fun taxiReceiptHasOneFreeTryThenTheVipPage() {   // picked beside a VIN, it has no free use of its own
        // The same recognition runs twice: the first call opens the result page and the second the
        // VIP page, so the first call uses up the single free try.
        assertEquals("/app/ocrResult_V1800", recognise(RCOcrType.OCR_VIN, "TAXI 12.50", func = OCR_CZCP).getStringExtra("KEY_FRAGMENT_PATH"))
        assertEquals("/app/vip_b", recognise(RCOcrType.OCR_VIN, "TAXI 12.50", func = OCR_CZCP).getStringExtra("KEY_FRAGMENT_PATH"))
    }

    @Test
    fun brandLandmarkAndCarModelAreNamed() {   // the name field of the answer, as for dishes
        for ((func, text) in listOf(OCR_SHANG_BIAO to "ACME TOOLS", OCR_DIBIAO to "TOWER BRIDGE", OCR_CX to "FAMILY SEDAN")) {
            val words = words(func, text)
            assertEquals(func.name, text, words.subtitleText.text.toString())
            assertEquals(View.VISIBLE, words.llObject.visibility)
        }
    }

    @Test
    fun plantsAnimalsAndFoodArePickedBesideSmartRecognition() {
        for ((func, type, scene) in listOf(Triple(FLOWERS_RECOGNITION, RCOcrType.FlowersRecognition, "plant"),
                Triple(PLANTS_RECOGNITION, RCOcrType.PlantRecognition, "plant"), Triple(ANIMALS_RECOGNITION, RCOcrType.AnimalsRecognition, "animal"),
                Triple(FRUITS_RECOGNITION, RCOcrType.FruitsRecognition, "ingredient"), Triple(VEGETABLES_RECOGNITION, RCOcrType.VegetablesRecognition, "ingredient"))) {
            // Stores one free use under the picked type's own key, for example
            // FlowersRecognition_home_free_times; commit writes it before the recognition below
            // runs.
            Config.prefs.edit().putInt("${type.name}_home_free_times", 1).commit()
            val toResult = recognise(RCOcrType.UniversalRecognition, "OBJECT", func = func)   // switched in the picker
            val page = saved(toResult)
            // The saved record keeps the picked type and its scene, not the UniversalRecognition
            // the camera was opened with.
            assertEquals(type to scene, page.ocrType to page.objectRecognitionScene)
            // maxBy throws on an empty tag list and returns the first of equal confidences.
            val top = page.newObjectRecognitionResult.maxBy { it.confidence }.value
            val result = resultPage(toResult)
            assertEquals(top, result.currentWordsFragment!!.mDataBinding.titleText.text.toString())
            Thread.sleep(550)
            Screen.tap(result.mDataBinding.ivBaiKe)   // the encyclopedia page of the top tag
            assertEquals("https://baike.baidu.com/item/$top", next(result.requireActivity()).getStringExtra("url"))
        }
    }
}
