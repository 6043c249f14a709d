/*
 * Converts between the app's AreaUnit and PolygonView.Unit through two lazily built hash maps over
 * the same four units (cm, m, mm, km); looking up an unlisted unit with get returns null.
 */
package com.solnoren.aiocr.ui.fragment.area

import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.ui.view.AreaUnit

object AreaUnitConvert {
    val mUnitMap: HashMap<AreaUnit, PolygonView.Unit> by lazy {
        hashMapOf(
            AreaUnit.CM to PolygonView.Unit.cm,
            AreaUnit.M to PolygonView.Unit.m,
            AreaUnit.MM to PolygonView.Unit.mm,
            AreaUnit.KM to PolygonView.Unit.km
        )
    }

    /**
     * Inverse of mUnitMap: keep both in step so that each unit converts back to itself.
     */
    val mUnitMap2: HashMap<PolygonView.Unit, AreaUnit> by lazy {
        hashMapOf(
            PolygonView.Unit.cm to AreaUnit.CM,
            PolygonView.Unit.m to AreaUnit.M,
            PolygonView.Unit.mm to AreaUnit.MM,
            PolygonView.Unit.km to AreaUnit.KM
        )
    }
}
