package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MasterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class MultiShiftSettingPresenter : CoroutinePresenter() {
    private lateinit var rdMUReadWriter: RDMUReadWriter
    private var masterReadWriter: MasterReadWriter? = null
    private lateinit var settings: Settings

    /**
     * Picks the unit that supplies the gear-number limit: master unit first, then MU, then RD.
     * Shift interval and the on/off default always come from rdMUUnit.
     */
    private fun getDefaultSettings(): Settings {
        // Auto shift only counts for units that support it and have no clutch.
        return when {
            // isExistMasterUnit() must mean masterReadWriter holds a MasterUnit. A null or other
            // unit makes this cast throw.
            isExistMasterUnit() -> (masterReadWriter?.unit as MasterUnit).let {
                Settings(
                    it.defaultGearNumberLimit(
                        rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                    ),
                    rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                    rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
                )
            }

            rdMUReadWriter.muUnit != null -> Settings(
                rdMUReadWriter.muUnit?.defaultGearNumberLimit(
                    rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                ),
                rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
            )

            else -> Settings(
                rdMUReadWriter.rdUnit?.defaultGearNumberLimit(
                    rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                ),
                rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
            )
        }
    }

    /**
     * Reads settings, so settings must be assigned first. The gear-number-limit section is only
     * enabled when multi-shift is enabled in settings.
     */
    private fun getMultiShiftSettingSections(): List<MultiShiftSettingSection> {
        val firstSection = MultiShiftSettingSection(
            getType(),
            makeMultiShiftItems(),
        )

        val secondSection = MultiShiftSettingSection(
            MultiShiftSettingSectionType.GEAR_NUMBER_LIMIT,
            makeShiftLimitItems(),
            isEnabledMultiShiftSetting(settings),
        )

        return listOf(firstSection, secondSection)
    }

}
