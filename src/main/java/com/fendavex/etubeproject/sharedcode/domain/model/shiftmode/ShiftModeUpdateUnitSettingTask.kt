/*
 * Applies two shift-mode settings to a front and rear unit pair through their writers, and returns
 * false at the first check or write that fails. Mode 1 supplies the teeth patterns, gear-position
 * control and shift limit, and both modes write synchro data. Sub synchro maps are also written
 * when the rear unit is DN3_R12 compatible. After all writes succeed, the units' data is
 * re-acquired if isWriteToUnit is true, both units are set NORMAL, both presets are saved, and
 * each successful save triggers an upload for the current bike.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.repository

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ShiftModeUpdateUnitSettingTask(
    private val s1Item: ShiftModeItem,
    private val s2Item: ShiftModeItem
) {
    suspend fun execute(
        fdWriters: FDWriters,
        rdWriters: RDMUWriters,
        isWriteToUnit: Boolean
    ): Boolean {
        // A missing rear unit ends the task with false before anything is written.
        val rdUnit = rdWriters.rdUnit ?: return false

        // Both teeth patterns are checked before the first write, so an unusable pattern returns
        // false with nothing written.
        if (!SynchroCommons.canUseFCTeethPattern(fdWriters.fdUnit, s1Item.fcTeethPattern)) return false
        if (!SynchroCommons.canUseCSTeethPattern(rdUnit, s1Item.csTeethPattern)) return false

        if (!fdWriters.writeFCTeethPattern(s1Item.fcTeethPattern, isWriteToUnit)) return false
        if (!rdWriters.writeCSTeethPattern(s1Item.csTeethPattern, isWriteToUnit)) return false
        // Gear position control is written only when the rear unit supports it. An unsupported
        // unit skips this step and does not count as a failure.
        if (rdUnit.canSetGearPositionControl()) {
            if (!rdWriters.writeGearPositionControl(s1Item.gearPositionControlType, isWriteToUnit)) return false
        }

        val shiftModel1 = SynchroData(
            s1Item.synchroItemList,
            s1Item.synchroMapType
        )
        // Each synchro write passes its own item's teeth patterns, so mode 2 uses s2Item's
        // patterns even though only s1Item's patterns were written to the units.
        if (!fdWriters.writeSynchroData(
                SynchroMode.MODE1,
                shiftModel1,
                s1Item.fcTeethPattern,
                s1Item.csTeethPattern,
                isWriteToUnit
            )
        ) return false

        val shiftMode2 = SynchroData(
            s2Item.synchroItemList,
            s2Item.synchroMapType
        )
        if (!fdWriters.writeSynchroData(
                SynchroMode.MODE2,
                shiftMode2,
                s2Item.fcTeethPattern,
                s2Item.csTeethPattern,
                isWriteToUnit
            )
        ) return false

        // The sub synchro maps repeat the two synchro writes above with the same items and order,
        // but only for rear units whose genres include DN3_R12.
        if (rdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)) {
            val shiftMode1 = SynchroData(
                s1Item.synchroItemList,
                s1Item.synchroMapType
            )
            if (!fdWriters.writeSubSynchroMapData(
                    SynchroMode.MODE1,
                    shiftMode1,
                    s1Item.fcTeethPattern,
                    s1Item.csTeethPattern,
                    isWriteToUnit
                )
            ) return false
            val shiftMode2 = SynchroData(
                s2Item.synchroItemList,
                s2Item.synchroMapType
            )
            if (!fdWriters.writeSubSynchroMapData(
                    SynchroMode.MODE2,
                    shiftMode2,
                    s2Item.fcTeethPattern,
                    s2Item.csTeethPattern,
                    isWriteToUnit
                )
            ) return false
        }

        if (SynchroCommons.canSetShiftLimitByUnits(listOf(fdWriters.fdUnit.unit))) {
            // When the front unit allows a shift limit, a null limit in s1Item returns false, even
            // though the earlier writes have already been made.
            val shiftLimit = s1Item.shiftLimit ?: return false
            if (!fdWriters.writeShiftLimit(shiftLimit, isWriteToUnit)) return false
        }

        if (isWriteToUnit) {
            UnitDataManager.onCustomizeCompleted().acquireUnitData(
                listOf(fdWriters.fdUnit.unit, rdUnit.unit).toUnits()
            )
        }

        // Statuses are reset only after every write has succeeded. Any earlier false return leaves
        // them as they were.
        fdWriters.fdUnit.unit.status = UnitStatus.NORMAL
        rdUnit.unit.status = UnitStatus.NORMAL

        val result1 = fdWriters.savePresetFile()
        if (result1) {
            // coroutineScope waits for the launched upload before the rear preset is saved. A null
            // current bike ends only the upload, not the task.
            coroutineScope {
                launch {
                    (repository.currentBike
                        ?: return@launch).uploadLatestPreset()
                }
            }
        }
        val result2 = rdWriters.savePresetFile()
        if (result2) {
            coroutineScope {
                launch {
                    (repository.currentBike
                        ?: return@launch).uploadLatestPreset()
                }
            }
        }
        // Both saves run even when the first one fails, and the result is true only if both
        // succeed.
        return (result1 && result2)
    }
}
