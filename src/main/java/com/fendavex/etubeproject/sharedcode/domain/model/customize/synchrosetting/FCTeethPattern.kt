package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Front chainring teeth pattern, large to small ring. The preset value is the pattern number
 * stored in presets and exchanged with the unit.
 */
enum class FCTeethPattern(val presetValue: Int, val teethPatternName: String) {
    P55_42(0, "55-42"),
    P54_42(1, "54-42"),
    P54_40(2, "54-40"),
    P53_39(3, "53-39"),
    P52_39(4, "52-39"),
    P52_38(5, "52-38"),
    P52_36(6, "52-36"),
    P50_34(7, "50-34"),
    P48_31(8, "48-31"),
    P46_36(9, "46-36"),
    P46_30(10, "46-30"),
    P38_28(11, "38-28"),
    P36_26(12, "36-26"),
    P34_24(13, "34-24"),
    P40_30_22(14, "40-30-22");

    /**
     * True for triple chainrings.
     */
    val isThreeTeeth: Boolean
        get() = teethPatternName.split("-").size == 3

    /** Teeth of the first (largest) chainring. */
    val first: String
        get() = teethPatternName.split("-")[0]

    val second: String
        get() = teethPatternName.split("-")[1]

    /** Teeth of the third chainring; empty unless isThreeTeeth. */
    val third: String
        get() = teethPatternName.split("-").getOrElse(2) { "" }

    companion object {
        val DEFAULT_VALUE = P53_39

        fun fromPresetValue(presetValue: Int): FCTeethPattern? = values().firstOrNull { it.presetValue == presetValue }
    }
}
