/*
 * Maps a picked menu entry to an ID-photo action: some entries set a spec on the mask fragment's
 * idPhotoConfig, others open a routed spec screen, and each call ends by refreshing the mask
 * visibility. Since the instance is itself a (Menu, Int) -> Unit function, it can be passed
 * directly as a list's click callback.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.ocr.main.ui.fragment.identification.IdPhotoMaskFragment
import router.support.core.ext.navigation.toPostcard
import com.solnoren.aiocr.model.bean.CETSpecInfo
import com.solnoren.aiocr.model.bean.Menu
import com.solnoren.aiocr.model.bean.OneInchSpecInfo
import com.solnoren.aiocr.model.bean.ResumeSpecInfo
import com.solnoren.aiocr.model.bean.TwoInchSpecInfo

/**
 * Only the menu's type picks the branch; the position argument plays no part.
 */
class MenuSelectAction(private val specFragment: IdPhotoMaskFragment): (Menu, Int) -> Unit {

    override fun invoke(menu: Menu, position: Int) {
        // Branches are keyed by the ordinal of the menu's OCR type
        when(menu.ocrType.ordinal) {
            // Ordinals 124 and 40 both apply the one-inch spec.
            124 -> specFragment.idPhotoConfig.setSpecInfo(OneInchSpecInfo)
            40 -> specFragment.idPhotoConfig.setSpecInfo(OneInchSpecInfo)
            41 -> specFragment.idPhotoConfig.setSpecInfo(TwoInchSpecInfo)
            42 -> specFragment.idPhotoConfig.setSpecInfo(ResumeSpecInfo)
            43 -> specFragment.idPhotoConfig.setSpecInfo(CETSpecInfo)
            // Ordinals 44 to 47 open the same route and pass 0 to 3 as paramOne in that order, so
            // ordinal 46 sends paramOne 2.
            44 -> {
                "/app/idPhotoSpecs".toPostcard()
                        .withInt("paramOne", 0)
                        .navigation(specFragment.baseActivity)
            }
            45 -> {
                "/app/idPhotoSpecs".toPostcard()
                        .withInt("paramOne", 1)
                        .navigation(specFragment.baseActivity)
            }
            46 -> {
                "/app/idPhotoSpecs".toPostcard()
                        .withInt("paramOne", 2)
                        .navigation(specFragment.baseActivity)
            }
            47 -> {
                "/app/idPhotoSpecs".toPostcard()
                        .withInt("paramOne", 3)
                        .navigation(specFragment.baseActivity)
            }
            48 -> {
                "/app/setIdPhotoSpec".toPostcard()
                        .navigation(specFragment.baseActivity)
            }
            else -> {}
        }
        // Runs after every branch, including unmatched ordinals and the navigation cases.
        specFragment.updateMaskVisibility()
    }

}
