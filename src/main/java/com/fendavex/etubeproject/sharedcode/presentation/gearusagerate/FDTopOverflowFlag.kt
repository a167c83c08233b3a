package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

/**
 * Top-chainring counter overflow flags of a Di2 master: bit 12 + i marks gear position i.
 * The ordinal is the gear position.
 */
enum class FDTopOverflowFlag(val bit: Int) {
    GEAR_1(12),
    GEAR_2(13),
    GEAR_3(14),
    GEAR_4(15),
    GEAR_5(16),
    GEAR_6(17),
    GEAR_7(18),
    GEAR_8(19),
    GEAR_9(20),
    GEAR_10(21),
    GEAR_11(22),
    GEAR_12(23);

    companion object {
        /**
         * The flags set in the overflow information read from the unit.
         */
        fun fromValue(value: Long): List<FDTopOverflowFlag> = values().filter { (value shr it.bit) and 1L == 1L }
    }
}
