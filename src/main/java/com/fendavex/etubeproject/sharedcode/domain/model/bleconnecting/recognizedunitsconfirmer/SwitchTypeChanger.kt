/*
 * Flips each eligible SwitchTypeVariableUnit in units to its oppositionSwitchValue and reports
 * whether every one of them accepted the change.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.wizardview.customize.SwitchUnitCommon
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit

class SwitchTypeChanger(
    private val units: Units
) {
    suspend fun execute(): Boolean {
        val supportedGenres = units.removedSTSW.compatibilityGenres

        val originalSwitchTypeUnits = units
            .filterIsInstance<SwitchTypeVariableUnit>()
            .filter {
                // A unit qualifies only when its isForAssist flag matches whether the removed
                // STSW's genres contain Di2, and SwitchUnitCommon allows changing its type.
                it.isForAssist == supportedGenres.containsDi2 &&
                        SwitchUnitCommon.isSupportedChangeType(it)
            }

        // Stops at the first unit whose switch type could not be changed
        val worked = ArrayList<SwitchTypeVariableUnit>()
        for (thisUnit in originalSwitchTypeUnits) {
            when(thisUnit.setSwitchType(thisUnit.oppositionSwitchValue)) {
                true -> { worked.add(thisUnit) }
                false -> { break }
            }
        }

        // Returns true when nothing qualifies (0 == 0); after a failure, units already changed
        // keep their new type.
        return (originalSwitchTypeUnits.size == worked.size)
    }
}
