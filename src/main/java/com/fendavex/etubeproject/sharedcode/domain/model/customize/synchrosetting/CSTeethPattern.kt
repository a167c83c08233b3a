package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Cassette sprocket teeth pattern. The name gives the smallest and largest sprocket, the detail
 * every sprocket from small to large. The preset value is the pattern number stored in presets
 * and exchanged with the unit; 0xFF marks an unknown pattern.
 */
enum class CSTeethPattern(val presetValue: Int, val teethPatternName: String, val teethPatternDetail: String) {
    P11_23(0, "11-23", "11-12-13-14-15-16-17-18-19-21-23"),
    P11_25(1, "11-25", "11-12-13-14-15-16-17-19-21-23-25"),
    P11_28(2, "11-28", "11-12-13-14-15-17-19-21-23-25-28"),
    P11_30(3, "11-30", "11-12-13-14-15-17-19-21-24-27-30"),
    P11_32(4, "11-32", "11-12-13-14-16-18-20-22-25-28-32"),
    P11_34(5, "11-34", "11-13-15-17-19-21-23-25-27-30-34"),
    P11_40(6, "11-40", "11-13-15-17-19-21-24-27-31-35-40"),
    P11_42(7, "11-42", "11-13-15-17-19-21-24-28-32-37-42"),
    P11_45(8, "11-45", "11-13-15-17-19-21-24-28-33-39-45"),
    P11_46(9, "11-46", "11-13-15-17-19-21-24-28-32-37-46"),
    P11_50(10, "11-50", "11-13-15-18-21-24-28-32-37-43-50"),
    P12_25(11, "12-25", "12-13-14-15-16-17-18-19-21-23-25"),
    P12_28(12, "12-28", "12-13-14-15-16-17-19-21-23-25-28"),
    P14_28(13, "14-28", "14-15-16-17-18-19-20-21-23-25-28"),
    P11_43_FOR_10(14, "11-43", "11-13-15-18-21-24-28-32-37-43"),
    P11_48_FOR_10(15, "11-48", "11-13-15-18-21-24-28-33-39-48"),
    P11_28_FOR_12(16, "11-28", "11-12-13-14-15-16-17-19-21-23-25-28"),
    P11_30_FOR_12(17, "11-30", "11-12-13-14-15-16-17-19-21-24-27-30"),
    P11_34_FOR_12(18, "11-34", "11-12-13-14-15-17-19-21-24-27-30-34"),
    P11_36_FOR_12(19, "11-36", "11-13-15-17-19-21-23-25-27-30-33-36"),
    P10_51_FOR_12(20, "10-51", "10-12-14-16-18-21-24-28-33-39-45-51"),
    P9_45_FOR_12(21, "9-45", "9-10-12-14-16-18-21-24-28-33-39-45"),
    P14_34_FOR_12(22, "14-34", "14-15-16-17-18-19-21-23-25-28-31-34"),
    INVALID(0xFF, "", "");

    /**
     * True for cassettes with twelve sprockets.
     */
    val isTwelveTeeth: Boolean
        get() = teethList.size == 12

    private val teethList: List<String>
        get() = if (teethPatternDetail.isEmpty()) emptyList() else teethPatternDetail.split(SEPARATOR)

    /** Teeth of the smallest sprocket. */
    val from: String
        get() = teethPatternName.split(SEPARATOR).first()

    /** Teeth of the largest sprocket. */
    val to: String
        get() = teethPatternName.split(SEPARATOR).last()

    companion object {
        private const val SEPARATOR = "-"

        val DEFAULT_VALUE = P11_28

        fun fromPresetValue(presetValue: Int): CSTeethPattern? = values().firstOrNull { it.presetValue == presetValue }

        /**
         * The name of the pattern with this preset value, or null for an unknown value.
         */
        fun getTeethPatternName(presetValue: Int): String? =
            fromPresetValue(presetValue)?.takeIf { it != INVALID }?.teethPatternName

        /**
         * The preset value of the first pattern with this name, or null when no pattern has it.
         */
        fun getTeethPatternPresetValue(teethPatternName: String): Int? =
            values().firstOrNull { it != INVALID && it.teethPatternName == teethPatternName }?.presetValue

        /**
         * Sprocket teeth from small to large for the pattern with this preset value.
         */
        fun getTeethPatternDetail(presetValue: Int): List<String>? =
            fromPresetValue(presetValue)?.takeIf { it != INVALID }?.teethList
    }
}
