package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * The four pairing slots of the DCAS-W pairing screen. pairingField is the unit's pairing field
 * number for the slot, the same as its position on the screen.
 */
enum class DcasWUnitPairingUnitType(val pairingField: Byte) {
    FIRST(0),
    SECOND(1),
    THIRD(2),
    FOURTH(3);

    companion object {
        fun fromField(pairingField: Byte): DcasWUnitPairingUnitType? =
            values().firstOrNull { it.pairingField == pairingField }
    }
}
