package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import kotlin.math.roundToInt

class CustomizeListMaker(private val preset: Preset) {

    private suspend fun makeManualShiftItem(units: Units): CustomizeUnitItem? {
        val duUnit = units.duUnit ?: return null
        val rdUnit = units.rdMUUnit?.unit ?: return null
        val readWriter = DUPresetReadWriter(duUnit, this.preset)
        val item = UnitMinorCategory.MANUAL_SHIFT.makeItem(units, rdUnit)
        // The item is only shown when the manual shift setting can be read
        readWriter.readManualShiftSetting() ?: return null
        return item
    }

    /**
     * The speed is divided by 100 before display. Kilometres truncate and miles round: 2500 shows
     * "25" km, or 2500 / 1.609 / 100 = 15.54, shown as 16 mph.
     */
    private fun makeMaxAssistSpeedText(speed: Int, distanceUnit: DistanceUnit): String {
        val valueText = if (distanceUnit == DistanceUnit.MILE) {
            // km to miles
            "${(speed / 1.609 / 100).roundToInt()}${localization.commonsMaxAssistSpeedUnitMph}"
        } else {
            "${speed / 100}${localization.commonsMaxAssistSpeedUnitKm}"
        }
        return localization.m5MaximumAssistSpeed.localize(valueText)
    }

    private suspend fun makeRDItem(units: Units): CustomizeUnitItem? {
        val rdUnit = UnitMinorCategory.RD_SHIFT.filterUnits(units).firstOrNull() ?: return null
        // When a DU is present, an MU rear derailleur gets no item here.
        if (units.duUnit != null && rdUnit is MUUnit) return null
        val item = UnitMinorCategory.RD_SHIFT.makeItem(units, rdUnit)
        val readWriter = RDMUPresetReadWriter(rdUnit, this.preset)
        readWriter.setUnits(units)
        val pattern = readWriter.readMultiShiftPattern()
        item.addSetting("${localization.commonsMultiShiftModeSuffix.localize(
            if (pattern != SynchroShiftIntervalType.OFF) localization.commonOn else localization.commonOff
        )}")
        // The max segment setting needs an MU unit with selectable counts and no FD, STEPS genre
        // or connected FH. Otherwise only the multi-shift line is shown.
        if (rdUnit !is MUUnit) return item
        if (rdUnit.selectableMaxShiftCount.isEmpty()) return item
        if (units.any { unit -> unit.category == UnitCategory.FD }) return item
        if (units.compatibilityGenres.containsSteps) return item
        if (units.isConnectedFH) return item
        val maxSegment = readWriter.readMUMaxShiftCount().value
        // A stored value outside the unit's selectable counts is not shown.
        if (MaxShiftCount.fromValue(maxSegment) in rdUnit.selectableMaxShiftCount) {
            item.addSetting(localization.commonMaxSegment.localize(maxSegment))
        }
        return item
    }

    private fun sortByMinorCategory(item: CustomizeUnitItem) =
        item.minorCategory?.ordinal

    /**
     * Model numbers missing from the list give -1, so they sort before every known model.
     */
    private fun sortByModelNo(item: CustomizeUnitItem) =
        AllUnits.allModelNo.indexOf(item.unit.modelNo)

    private fun sortBySerialNo(item: CustomizeUnitItem) =
        item.serialNo?.last()
}
