package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference

class DcasWUnitPairingPresenter : CoroutinePresenter() {
    /**
     * Reading this before it is assigned throws.
     */
    private lateinit var weakView: WeakReference<DcasWUnitPairingView>
    private val settings = mutableListOf<PairingUnitSetting>()

    private fun getDuplicateUnitTypes(
        side: SwitchSide,
        dcasWId: DcasWId,
    ): List<DcasWUnitPairingUnitType> {
        // SWITCH and SW count as one category, so a switch-type unit matches either. Every match
        // must also be on the same side. Units with no pairing field, or a field that maps to no
        // type, are dropped.
        return unitManager.mutablePairingUnits.filter {
            when (it.category) {
                UnitCategory.SWITCH, UnitCategory.SW -> listOf(
                    UnitCategory.SWITCH,
                    UnitCategory.SW
                ).contains(dcasWId.unit?.category) && it.side == side
                else -> dcasWId.unit?.category == it.category && it.side == side
            }
        }.mapNotNull { DcasWUnitPairingUnitType.fromField(it.pairingField ?: return@mapNotNull null) }
    }

    private fun getRdMUUnit(): RDMUUnit {
        // Throws IllegalStateException when no RDMU unit is connected.
        return unitManager.connectedUnits.rdMUUnit ?: error("RDMU unit not found")
    }

    // Prefers the master unit's serial number, then the Di2 master unit's, then the RDMU unit's.
    private fun getSerialNoForBikeSkin(): String? {
        return unitManager.connectedUnits.let {
            when {
                // An empty serial string counts as missing and falls through to the next unit.
                !it.masterUnit?.serialNo?.toString().isNullOrEmpty() -> it.masterUnit?.serialNo?.toString()
                !it.di2MasterUnit?.serialNo?.toString().isNullOrEmpty() -> it.di2MasterUnit?.serialNo?.toString()
                !it.rdMUUnit?.unit?.serialNo?.toString().isNullOrEmpty() -> it.rdMUUnit?.unit?.serialNo?.toString()
                else -> null
            }
        }
    }

    private fun getSetting(unitType: DcasWUnitPairingUnitType): PairingUnitSetting {
        // Throws rather than returning null, so only call this with types present in settings.
        return settings.firstOrNull { it.type == unitType } ?: error("Given $unitType does not exist.")
    }

    private fun getUnitTypeWhichInputCompleted(): DcasWUnitPairingUnitType? {
        // Picks the first setting that is not yet paired but already has an input ID. Returns null
        // when none qualifies.
        return settings.firstOrNull { !it.isPairedState && it.inputId.isNotEmpty() }?.type
    }

    /** Returns the view, or null if it is no longer referenced. */
    internal fun getView() = weakView.get()
}
