package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

/**
 * Ids of the freehub's history records read through EtubeDataLinksMemoryData.
 */
object DeviceRomId {
    /** Failure history: count of failed pitch adjustments. */
    val PITCH_ADJUSTMENT_FAIL: UByte = 0x46u

    /** Use history: count of manual gear changes. */
    val MANUAL_GEAR_CHANGE_COUNTER: UByte = 0x82u
}
