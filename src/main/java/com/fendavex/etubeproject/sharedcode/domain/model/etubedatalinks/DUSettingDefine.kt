package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Limits and defaults for settings. Several ranges come in variants named by their bound (45/60,
 * 1300/2000, 2400/3000), so a caller must pair a min with the matching max and default.
 */
internal object DUSettingDefine {
    internal const val MIN_MOUNTING_ANGLE = 0
    internal const val MAX_MOUNTING_ANGLE_60 = 60
    internal const val MAX_MOUNTING_ANGLE_45 = 45
    internal const val DEFAULT__MOUNTING_ANGLE = 0

    internal const val MIN_TIRE_CIRCUMFERENCE_1300 = 1300
    internal const val MIN_TIRE_CIRCUMFERENCE_2000 = 2000
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_2000 = 2000
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_2400 = 2400
    internal const val MAX_TIRE_CIRCUMFERENCE_2400 = 2400
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_3000 = 3000
    internal const val MAX_TIRE_CIRCUMFERENCE_3000 = 3000

    internal const val MILE_RATIO = 1.609
    internal const val MAX_MAINTENANCE_ALERT_DISTANCE_KM = 99999
    /**
     * Computed at compile time and truncated by toInt(): 99999 / 1.609 = 62149.16, so 62149 miles,
     * which stays inside the km limit once converted back.
     */
    internal const val MAX_MAINTENANCE_ALERT_DISTANCE_MILE = (MAX_MAINTENANCE_ALERT_DISTANCE_KM / MILE_RATIO).toInt()
    internal const val MIN_MAINTENANCE_ALERT_DISTANCE_0 = 0
    internal const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM = 500
    /**
     * 500 / 1.609 = 310.75, truncated to 310 rather than rounded to 311.
     */
    internal const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_MILE = (DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM / MILE_RATIO).toInt()

    internal const val ASSIST_LIMIT_OUT_VALUE: Byte = 0x00
    internal const val ASSIST_LIMIT_EU_25_500: Byte = 0x00
    internal const val ASSIST_LIMIT_US_32_500: Byte = 0x00
    internal const val ASSIST_LIMIT_EU_25_400: Byte = 0x00
    internal const val ASSIST_SPEED_LIMIT_25 = 250
    internal const val ASSIST_SPEED_LIMIT_32 = 320
    /**
     * 65535 is the largest unsigned 16-bit value, so these limits can never be reached by a 16-bit
     * field.
     */
    internal const val ASSIST_SPEED_LIMIT_OUT = 65535
    internal const val ASSIST_POWER_LIMIT_400 = 400
    internal const val ASSIST_POWER_LIMIT_500 = 500
    internal const val ASSIST_POWER_LIMIT_OUT = 65535
    internal const val ASSIST_MODE_POWER_LIMIT: Short = 500

    internal const val ASSIST_LOCK_OFF: Byte = 0
    internal const val ASSIST_LOCK_CHAIN_TENSION_ON: Byte = 0
    internal const val ASSIST_LOCK_CRANK_ANGLE_ON: Byte = 0

    internal const val REAR_TEETH_PATTERN_OUT: Byte = 0x00
    internal const val REAR_TEETH_PATTERN_40: Byte = 0x00
    internal const val REAR_TEETH_PATTERN_42: Byte = 0x00
    internal const val REAR_TEETH_PATTERN_46: Byte = 0x00

    /**
     * Allowed range is -13..13 with default 0; BASE_AUTO_GEAR_CHANGE_ADJUST is kept apart from
     * this range.
     */
    internal const val MIN_AUTO_GEAR_CHANGE_ADJUST = -13
    internal const val MAX_AUTO_GEAR_CHANGE_ADJUST = 13
    internal const val BASE_AUTO_GEAR_CHANGE_ADJUST = 63
    internal const val DEFAULT_AUTO_GEAR_CHANGE_ADJUST = 0

    internal const val DEFAULT_DISPLAY_SPEED = 0.0
    internal const val DEFAULT_AUTO_POWER_OFF_TIME = 10
    internal const val MAX_GEAR_5: Byte = 0
    internal const val MAX_GEAR_7: Byte = 0
    internal const val MAX_GEAR_8: Byte = 0
    internal const val MAX_GEAR_9: Byte = 0
    internal const val MAX_GEAR_10: Byte = 0
    internal const val MAX_GEAR_11: Byte = 0
    internal const val MAX_GEAR_12: Byte = 0
    internal const val MAX_GEAR_1: Byte = 0


    internal const val ASSIST_MODE_BOOST_NAME = "Boost"
    internal const val ASSIST_MODE_TRAIL_NAME = "Trail"
    internal const val ASSIST_MODE_ECO_NAME = "Eco"
    internal const val ASSIST_MODE_MAX_TORQUE_70: Short = 70
    internal const val ASSIST_MODE_MAX_TORQUE_60: Short = 60
    internal const val ASSIST_MODE_MAX_TORQUE_ECO_30: Short = 30

    /**
     * Each triple here is strictly decreasing; the DUE8000 variants use rounder numbers, e.g.
     * 300/200/150 against 238/191/143.
     */
    internal val ASSIST_MODE_BOOST_FOR_DUE7000 =
        AssistModeDefine(238u, 191u, 143u)

    internal val ASSIST_MODE_BOOST_FOR_DUE8000 =
        AssistModeDefine(300u, 200u, 150u)

    internal val ASSIST_MODE_TRAIL_FOR_DUE7000 =
        AssistModeDefine(105u, 91u, 76u)

    internal val ASSIST_MODE_TRAIL_FOR_DUE8000 =
        AssistModeDefine(110u, 90u, 70u)

    internal val ASSIST_MODE_ECO_FOR_DUE7000 =
        AssistModeDefine(57u, 38u, 19u)

    internal val ASSIST_MODE_ECO_FOR_DUE8000 =
        AssistModeDefine(60u, 40u, 20u)

    internal const val ASSIST_MODE_SET_NO_1: String = "0"
    internal const val ASSIST_MODE_SET_NO_2: String = "1"
    internal const val ASSIST_MODE_SET_NO_3: String = "2"
    /**
     * Eco numbering is rotated by one against the other sets: set 1 is "1", set 2 is "2", and set
     * 3 wraps to "0".
     */
    internal const val ASSIST_MODE_ECO_SET_NO_1: String = "1"
    internal const val ASSIST_MODE_ECO_SET_NO_2: String = "2"
    internal const val ASSIST_MODE_ECO_SET_NO_3: String = "0"

    internal const val ASSIST_MODE_ERROR: Byte = 0


    internal const val REAR_TEETH_10: Byte = 0
    internal const val REAR_TEETH_11: Byte = 0
    internal const val REAR_TEETH_12: Byte = 0
    internal const val REAR_TEETH_16: Byte = 0
    internal const val REAR_TEETH_17: Byte = 0
    internal const val REAR_TEETH_18: Byte = 0
    internal const val REAR_TEETH_19: Byte = 0
    internal const val REAR_TEETH_20: Byte = 0
    internal const val REAR_TEETH_21: Byte = 0
    internal const val REAR_TEETH_22: Byte = 0
    internal const val REAR_TEETH_23: Byte = 0
    internal const val REAR_TEETH_24: Byte = 0
    internal const val REAR_TEETH_26: Byte = 0
    internal const val REAR_TEETH_27: Byte = 0
    internal const val REAR_TEETH_28: Byte = 0
    internal const val REAR_TEETH_30: Byte = 0

    internal const val METHOD_TYPE_ELECTRIC: Byte = 0
    internal const val METHOD_TYPE_MECHANICAL: Byte = 0


    internal const val DEFAULT_SFT_INF: Byte = 0

    internal const val FOMR_TYPE_INTERIOR: Byte = 0x00
    internal const val FOMR_TYPE_EXTERIOR: Byte = 0x00
    internal const val FOMR_TYPE_INTERIOR_BELT: Byte = 0x00

    internal const val FRONT_TEETH_34: Byte = 0
    internal const val FRONT_TEETH_36: Byte = 0
    internal const val FRONT_TEETH_38: Byte = 0
    internal const val FRONT_TEETH_39: Byte = 0
    internal const val FRONT_TEETH_42: Byte = 0
    internal const val FRONT_TEETH_43: Byte = 0
    internal const val FRONT_TEETH_44: Byte = 0
    internal const val FRONT_TEETH_46: Byte = 0
    internal const val FRONT_TEETH_47: Byte = 0
    internal const val FRONT_TEETH_50: Byte = 0
    internal const val FRONT_TEETH_55: Byte = 0
}
