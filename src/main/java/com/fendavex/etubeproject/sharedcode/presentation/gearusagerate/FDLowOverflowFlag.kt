package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

/**
 * Low-chainring counter overflow flags of a Di2 master: bit i marks gear position i.
 * The ordinal is the gear position.
 */
enum class FDLowOverflowFlag(val bit: Int) {
    GEAR_1(0),
    GEAR_2(1),
    GEAR_3(2),
    GEAR_4(3),
    GEAR_5(4),
    GEAR_6(5),
    GEAR_7(6),
    GEAR_8(7),
    GEAR_9(8),
    GEAR_10(9),
    GEAR_11(10),
    GEAR_12(11);

    companion object {
        /**
         * The flags set in the overflow information read from the unit.
         */
        fun fromValue(value: Long): List<FDLowOverflowFlag> = values().filter { (value shr it.bit) and 1L == 1L }
    }
}
