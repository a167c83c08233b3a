/*
 * Gives each front derailleur log value a fixed string key; overriding key makes every entry
 * usable as a LogItemKey, and key returns the string, not the entry name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.LogItemKey

/**
 * Keys of the front derailleur values in the unit log.
 */
enum class FdLogItemKey(override val key: String) : LogItemKey {
    /**
     * Same string as RdLogItemKey.ADJUST_LEVEL.
     */
    ADJUST_LEVEL("AdjustLevel"),
    /**
     * These keys repeat one pattern for Synchro1 and Synchro2: Fd1Up, Fd2Down, Fd2Up and Fd3Down,
     * each as an Rd key and a Target key.
     */
    SYNCHRO_1_FD_1_UP_RD("Synchro1Fd1UpRd"),
    SYNCHRO_1_FD_1_UP_TARGET("Synchro1Fd1UpTarget"),
    SYNCHRO_1_FD_2_DOWN_RD("Synchro1Fd2DownRd"),
    SYNCHRO_1_FD_2_DOWN_TARGET("Synchro1Fd2DownTarget"),
    SYNCHRO_1_FD_2_UP_RD("Synchro1Fd2UpRd"),
    SYNCHRO_1_FD_2_UP_TARGET("Synchro1Fd2UpTarget"),
    SYNCHRO_1_FD_3_DOWN_RD("Synchro1Fd3DownRd"),
    SYNCHRO_1_FD_3_DOWN_TARGET("Synchro1Fd3DownTarget"),
    SYNCHRO_2_FD_1_UP_RD("Synchro2Fd1UpRd"),
    SYNCHRO_2_FD_1_UP_TARGET("Synchro2Fd1UpTarget"),
    SYNCHRO_2_FD_2_DOWN_RD("Synchro2Fd2DownRd"),
    SYNCHRO_2_FD_2_DOWN_TARGET("Synchro2Fd2DownTarget"),
    SYNCHRO_2_FD_2_UP_RD("Synchro2Fd2UpRd"),
    SYNCHRO_2_FD_2_UP_TARGET("Synchro2Fd2UpTarget"),
    SYNCHRO_2_FD_3_DOWN_RD("Synchro2Fd3DownRd"),
    SYNCHRO_2_FD_3_DOWN_TARGET("Synchro2Fd3DownTarget"),
    SYNCHRO_FC("SynchroFc"),
    SYNCHRO_SHIFT_INTERVAL("SynchroShiftInterval"),
}
