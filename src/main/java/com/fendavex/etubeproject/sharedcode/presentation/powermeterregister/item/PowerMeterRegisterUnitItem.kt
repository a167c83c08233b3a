/*
 * Makes a list row of UNIT type that never accepts taps. It shows the unit's model number and two
 * labels from its minor category, or the localized power meter and crank arm set texts when the
 * unit has no category.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.localization

/**
 * Power Meter - Register - Unit - アイテム
 */
open class PowerMeterRegisterUnitItem(val unit: UnitProtocol)
    : PowerMeterRegisterItem(type = PowerMeterRegisterItemType.UNIT, isEnabled = false) {
    /**
     * All display values are read once here, so they don't follow later changes to the unit.
     */
    private val minorCategory: UnitMinorCategory? = unit.minorCategory

    /**
     * ラベル1
     */
    val label1: String = minorCategory?.label1 ?: localization.m2PowerMeter
    /**
     * ラベル2
     */
    val label2: String = minorCategory?.label2 ?: localization.m2CrankArmSet
    /**
     * モデル番号
     */
    val modelNo: String = unit.modelNo
}
