/*
 * Byte constants for FD gear positions: gear 1 is 0, gear 2 is 1, and the maximum equals gear 2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * FDギア段数
 */
class FdGearNumber {
    /**
     * Values are zero-based, so a maximum of 1 means two positions.
     */
    companion object {
        /** FDギア1段  */
        const val FD_GEAR_1: Byte = 0
        /** FDギア2段  */
        const val FD_GEAR_2: Byte = 1
        /** FDギア段数最大値  */
        const val MAX_FD_GEAR = FD_GEAR_2
    }
}
