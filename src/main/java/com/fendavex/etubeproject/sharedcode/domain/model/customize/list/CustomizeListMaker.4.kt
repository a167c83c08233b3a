package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeListMaker(
    private val units: Units,
    private val preset: Preset
) {

    
    private suspend fun makeDUItem(units : Units): CustomizeUnitItem? {
        val duUnit = units.duUnit ?: return null
        val unitItem = UnitMinorCategory.DU.makeItem(units, duUnit)

        val settingsToAdd: MutableList<SettingValue> = mutableListOf()

        val readWriter = DUPresetReadWriter(duUnit, preset)
        // If the max assist speed cannot be read, the DU item is still returned, but with no
        // settings.
        val speedValue = readWriter.readMaxAssistSpeedKM() ?: run {
            unitItem.settings.addAll(settingsToAdd)
            return unitItem
        }
        val maxSetting = readWriter.getSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key) ?: run {
            unitItem.settings.addAll(settingsToAdd)
            return unitItem
        }

        // Prefer the SC unit's distance unit; fall back to the DU when it is absent or unreadable
        val distanceUnit = units.scEUnit?.let {
            SCEPresetReadWriter(it, preset).readDistanceUnit()
        } ?: getDistanceUnitFromDU(duUnit, preset)

        // The label is built from the speed plus the chosen distance unit, replacing the setting's
        // own label before it is listed.
        maxSetting.label = makeMaxAssistSpeedText(speedValue, distanceUnit)
        settingsToAdd.add(maxSetting)
        unitItem.settings.addAll(settingsToAdd)
        return unitItem
    }

    /**
     * The assist item comes before the DU item. Either is left out when it yields null, so the
     * list may be empty.
     */
    private suspend fun makeEBikeItems():List<CustomizeUnitItem> {
        val itemsToAdd = mutableListOf<CustomizeUnitItem>()
        val assistItem = makeAssistItem(units)
        assistItem?.let {
            itemsToAdd.add(assistItem)
        }

        makeDUItem(units)?.run {
            itemsToAdd.add(this)
        }

        return itemsToAdd
    }
    private suspend fun makeFHAutoShiftItem(units : Units): CustomizeUnitItem? {
        val fhUnit = units.fhUnit ?: return null
        val readWriter = FHPresetReadWriter(fhUnit, preset)

        val unitItem = UnitMinorCategory.FH.makeItem(units, fhUnit).apply {
            label1 = localization.m5AutoShift
        }

        // Without an auto gear change mode, the item keeps only its label, and the semi-auto
        // setting is skipped as well.
        val autoValue = readWriter.getAutoGearChangeMode() ?: return unitItem

        val autoMode = FHShiftingMode.fromValue(autoValue.data)
        // An INVALID mode adds no shift timing line, but reading still goes on to the semi-auto
        // setting.
        if (autoMode != FHShiftingMode.INVALID) {
            unitItem.addSetting(localization.m13ShiftTiming + autoMode.text)
        }

        val semiValue = readWriter.getSemiAutoShiftSetting() ?: return unitItem
        
        // The count is pluralised first, then placed into the start gear text.
        unitItem.addSetting( 
            localize(
                localization.m7StartGearForPanel,
                localize(
                    localization.commonsShiftCountPlural,
                    semiValue
                )
            )
        )
        return unitItem
    }
}
