/*
 * Gives each rear derailleur log value a fixed string key, which the overridden LogItemKey.key
 * returns.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.LogItemKey

/**
 * Keys of the rear derailleur values in the unit log.
 */
enum class RdLogItemKey(override val key: String) : LogItemKey {
    ADJUST_LEVEL("AdjustLevel"),
    SHIFT_SPEED("ShiftSpeed"),
    SHIFT_SPEED_SW("ShiftSpeedSw"),
    SYNCHRO_CS("SynchroCs"),
    /**
     * Okrd and Sub keys come in pairs, one pair for Fd1 and one for Fd2.
     */
    SYNCHRO_GEAR_POS_FD_1_OKRD("SynchroGearPosFd1Okrd"),
    SYNCHRO_GEAR_POS_FD_1_SUB("SynchroGearPosFd1Sub"),
    SYNCHRO_GEAR_POS_FD_2_OKRD("SynchroGearPosFd2Okrd"),
    SYNCHRO_GEAR_POS_FD_2_SUB("SynchroGearPosFd2Sub"),
}
