/*
 * Picks the localized screen title for one SCEW unit type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.localization

class CustomizeSCEWContent(
    val unitType: SCEWUnitType,
) {
    /**
     * The when has no else branch, so adding an SCEWUnitType value stops this compiling until a
     * title is added.
     */
    val title: String
        get() = when (unitType) {
            SCEWUnitType.SC_M -> localization.unitUnitInformationDisplay
            SCEWUnitType.SC_E -> localization.commonsGroupSC
            SCEWUnitType.WIRELESS -> localization.m5WirelessSetting
            SCEWUnitType.RTC -> localization.m5TimeOfDay
        }
}
