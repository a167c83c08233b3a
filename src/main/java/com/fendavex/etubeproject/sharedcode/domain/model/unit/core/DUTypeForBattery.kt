package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Drive unit family, as far as the batteries it takes differ.
 */
enum class DUTypeForBattery {
    E6000,
    E8000,
    EP,
    OTHER;

    companion object {
        fun fromModelNo(modelNo: String): DUTypeForBattery = when {
            modelNo.startsWith("DU-E6") -> E6000
            modelNo.startsWith("DU-E8") -> E8000
            modelNo.startsWith("DU-EP") -> EP
            else -> OTHER
        }
    }
}
