package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeListMaker(
    private val units: Units,
    private val preset: Preset
) {
    private suspend fun makeSynchronizedShiftItem(units: Units): CustomizeUnitItem? {
        // 全てのユニットが揃っているか
        val fdUnit = units.firstOrNull { it is FDUnit } as? FDUnit ?: return null
        val rdUnit = units.firstOrNull { it is RDUnit } as? RDUnit ?: return null
        // シフトモードのカスタマイズをサポートしているか
        if (fdUnit.canCustomizeShiftMode.not() || rdUnit.canCustomizeShiftMode.not()) return null

        // タイプ判断に使う
        val isDi2R11 = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DI2_R11_ALL.singleValueSet()).and(
            rdUnit.unit.compatibilityGenres.containsAny(
                CompatibilityGenres.DI2_R11_ALL.singleValueSet()))
        val isDn3R12 = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12).and(rdUnit.unit.compatibilityGenres.containsAny(
            CompatibilityGenres.DN3_R12))
        val isRoadBike = isDi2R11 || isDn3R12
        val isMtbBike = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DI2_MTB_ALL.singleValueSet()).and(rdUnit.unit.compatibilityGenres.containsAny(
            CompatibilityGenres.DI2_MTB_ALL.singleValueSet())).and(units.scMUnit != null)
        // Both FD and RD must share one genre family: R11, R12, or MTB with SC M. A mixed pair
        // yields no item.
        if (isRoadBike.not() && isMtbBike.not()) return null

        // Both readers get the full unit list before the task reads them.
        val fdReader = FDPresetReadWriter(fdUnit.unit, preset).apply { setUnits(units) }
        val rdReader = RDMUPresetReadWriter(rdUnit, preset).apply { setUnits(units) }
        val task = ShiftModeLoadUnitTask()
        // If the load task gives no result, no item is shown.
        val result = task.execute(fdReader, rdReader) ?: return null
        return CustomizeListSynchronizedShiftItem(result, makeSynchronizedShiftWarningMessageIfNeeded(isRoadBike)).apply {
            teethSetting?.let {
                // When teethSetting is present it is inserted at index 0, so it always comes
                // before the settings built from the load result.
                this.settings.add(0, it)
            }
        }
    }

    private fun makeSynchronizedShiftWarningMessageIfNeeded(isRoadBike: Boolean): String? {
        // Warnings apply only to road bikes, and are skipped when the master unit or Junction A is
        // absent.
        if (isRoadBike.not()) return null
        val masterUnit = units.di2MasterUnit as? DI2MasterUnit ?: return null
        val junctionAUnit = units.junctionAUnit ?: return null
        val messageList = mutableListOf<String>()
        if (masterUnit.isSynchronizedShiftSupported.not()) {
            messageList.add(localize(localization.customizeShiftModeRootMsg5, masterUnit.modelNo, masterUnit.synchronizedShiftSupportVersion.toString()))
        }
        val junctionA = junctionAUnit as JunctionA
        if (junctionA.isSynchronizedShiftSupported.not()) {
            messageList.add(localize(localization.customizeShiftModeRootMsg5, junctionAUnit.modelNo, junctionA.synchronizedShiftSupportVersion.toString()))
        }
        // There is one line per unit that lacks support. The result is null when neither line
        // applies.
        return if (messageList.isEmpty()) null else messageList.joinToString("\n")
    }
}
