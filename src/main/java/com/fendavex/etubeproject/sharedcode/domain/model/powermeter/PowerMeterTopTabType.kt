package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * Tabs of the power meter top screen; the index is the tab's position, in declaration order.
 */
enum class PowerMeterTopTabType(val index: Int) {
    UPDATE(0),
    CUSTOMIZE(1),
    MONITOR(2);

    companion object {
        /**
         * An unknown position gives UPDATE.
         */
        fun fromValue(index: Int): PowerMeterTopTabType = values().firstOrNull { it.index == index } ?: UPDATE
    }
}
