/*
 * Turns a remaining-charge percentage into the image for a battery gauge. fromBattery picks one of
 * ten steps or one of five 20 % steps for ordinary batteries, and fromFHBattery picks one of six
 * freehub images. Both give DISCONNECTED for values outside 0..100.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

/**
 * メンテナンス画面のバッテリー残量画像
 */
enum class BatteryImageType(val imageName: String) {
    DISCONNECTED("ic_battery_disconnected"),
    LEVEL_20("ic_battery_20"),
    LEVEL_40("ic_battery_40"),
    LEVEL_60("ic_battery_60"),
    LEVEL_80("ic_battery_80"),
    LEVEL_100("ic_battery_100"),
    LEVEL_1_10("ic_battery_1_10"),
    LEVEL_2_10("ic_battery_2_10"),
    LEVEL_3_10("ic_battery_3_10"),
    LEVEL_4_10("ic_battery_4_10"),
    LEVEL_5_10("ic_battery_5_10"),
    LEVEL_6_10("ic_battery_6_10"),
    LEVEL_7_10("ic_battery_7_10"),
    LEVEL_8_10("ic_battery_8_10"),
    LEVEL_9_10("ic_battery_9_10"),
    LEVEL_10_10("ic_battery_10_10"),
    FH_0("ic_battery_fh_0"),
    FH_1("ic_battery_fh_1"),
    FH_10("ic_battery_fh_10"),
    FH_20("ic_battery_fh_20"),
    FH_40("ic_battery_fh_40"),
    FH_100("ic_battery_fh_100");

    companion object {
        private val tenLevels = listOf(
            LEVEL_1_10, LEVEL_2_10, LEVEL_3_10, LEVEL_4_10, LEVEL_5_10,
            LEVEL_6_10, LEVEL_7_10, LEVEL_8_10, LEVEL_9_10, LEVEL_10_10
        )

        /**
         * residual is the remaining charge in percent; a value outside 0..100 means no reading.
         * Ten-level batteries show one step per started 10 %, the others one step per 20 %.
         */
        fun fromBattery(residual: Int, isSupportedTenLevel: Boolean): BatteryImageType {
            if (residual !in 0..100) return DISCONNECTED
            if (isSupportedTenLevel) {
                // Rounds up to the next tenth, then shifts to a zero-based index: 0 gives 9/10 − 1
                // = −1, coerced to 0 (LEVEL_1_10); 15 gives 24/10 − 1 = 1 (LEVEL_2_10); 100 gives
                // 109/10 − 1 = 9 (LEVEL_10_10).
                return tenLevels[((residual + 9) / 10 - 1).coerceIn(0, 9)]
            }
            return when {
                // Bounds are inclusive: 20 still shows LEVEL_20, and 21 shows LEVEL_40.
                residual <= 20 -> LEVEL_20
                residual <= 40 -> LEVEL_40
                residual <= 60 -> LEVEL_60
                residual <= 80 -> LEVEL_80
                else -> LEVEL_100
            }
        }

        /**
         * Freehub batteries: 0 %, under 10 %, under 20 %, under 40 %, under 100 % and full.
         */
        fun fromFHBattery(residual: Int): BatteryImageType = when {
            residual !in 0..100 -> DISCONNECTED
            // The later bounds are exclusive: 10 shows FH_10, and only 100 reaches FH_100.
            residual == 0 -> FH_0
            residual < 10 -> FH_1
            residual < 20 -> FH_10
            residual < 40 -> FH_20
            residual < 100 -> FH_40
            else -> FH_100
        }
    }
}
