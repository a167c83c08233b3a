package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenre
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD7970AUnit

open class UnitManager() : UnitManagerInterface {

    private var masterUnit: UnitProtocol? = null

    private var notDetectedEssentialUnits: MutableList<UnitProtocol> = mutableListOf()

    suspend fun updateNotDetectedEssentialUnits(): List<UnitProtocol>? {
        fun addNotDetectedEssentialUnits(units: List<UnitProtocol>) =
            units.forEach {
                notDetectedEssentialUnits.add(UnitProtocol.from(0x00, it.spec.modelNo, UnitStatus.NOT_DETECTED))
            }

        // Nothing is reported while an RD7970A unit is connected
        if (getConnectedUnits().any { it.spec == RD7970AUnit().spec }) return null
        // Clearing comes after the RD7970A check, so that early return leaves the previous list
        // untouched.
        notDetectedEssentialUnits.clear()
        // first() throws if the compatibility-genre set is empty.
        var genre = CompatibilityGenre.fromBits(getCompatibilityGenres().singleValueSet().first().bits)
        getMasterUnit()?.let { genre = getCompatibleAndEssentialUnitConnectedGenre(it) ?: genre }
        val masterUnit = when (getMasterUnit()) {
            null -> compatibleMasterUnits(genre).first().also {
                notDetectedEssentialUnits.add(UnitProtocol.from(0x00, it.spec.modelNo, UnitStatus.NOT_DETECTED))
            }
            else -> getMasterUnit()!!
        }
        // With no essentials for this master, the assumed-master entry is cleared too, and null is
        // returned.
        val essentials = genre.getEssentialUnits(unitSpec = masterUnit.spec) ?: run {
            notDetectedEssentialUnits.clear()
            return null
        }
        // Essentials are reported only when none of them is connected; any single connected
        // essential satisfies the requirement.
        if (!getConnectedUnits().map { it.spec }.intersect(essentials.map { it.spec })
                .any()
        ) {
            addNotDetectedEssentialUnits(essentials)
        }
        // BMR or BTR2 among the missing units returns early and skips loading master functions.
        if (notDetectedEssentialUnits.any {
                listOf(
                    UnitCategory.BMR, UnitCategory.BTR2
                ).contains(it.spec.category)
            }) {
            return notDetectedEssentialUnits
        }
        // Without a connected master unit, load the functions of the assumed one
        if (getMasterUnit() == null) {
            // When no master is connected, the first entry is always the assumed master added at
            // the start, so its functions are loaded rather than an essential unit's.
            notDetectedEssentialUnits.first().loadMasterFuncs(false)
        }
        return notDetectedEssentialUnits
    }

    data class CheckCompatibilityDuAndDcasxJunctionResult(
        var isCompatible: Boolean = false, var version: FirmwareVersion = FirmwareVersion.INVALID
    )

}
