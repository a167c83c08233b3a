/*
 * Holds the drive-unit customization tables: numeric limits, assist-ratio presets, functions that
 * list which setting values a model, firmware version, rear form and power type allow, converters
 * between assist ratios, level strings and shift-info bytes, and functions that turn setting
 * values into localized display text. Each selectable-value function either appends to a list the
 * caller owns or returns a fresh ByteArray, and an empty result means nothing is selectable. The
 * inputs chain through their parameters: a rearMaxGear chosen from the max-gear lists is an input
 * to the rear-teeth, front-teeth and start-mode functions. The display functions use
 * Localization.forUnitLog for a given LanguageCode and fall back to the global localization object
 * when it is null. The object has no mutable state of its own, so its functions can be called in
 * any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import util001.framework.init.StringTable

/**
 * Members are reached through the object name; the constants are internal, so only this module
 * sees them, while the functions are public.
 */
object DUSettingDefine {
    /**
     * The mounting angle range starts at 0 and tops out at either 60 or 45, depending on which
     * maximum a caller picks; the default of 0 sits on the lower bound.
     */
    internal const val MIN_MOUNTING_ANGLE = 0
    internal const val MAX_MOUNTING_ANGLE_60 = 60
    internal const val MAX_MOUNTING_ANGLE_45 = 45
    internal const val DEFAULT__MOUNTING_ANGLE = 0

    /**
     * Two lower bounds (1300, 2000), two upper bounds (2400, 3000) and three defaults; each
     * default equals one of the bounds.
     */
    internal const val MIN_TIRE_CIRCUMFERENCE_1300 = 1300
    internal const val MIN_TIRE_CIRCUMFERENCE_2000 = 2000
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_2000 = 2000
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_2400 = 2400
    internal const val MAX_TIRE_CIRCUMFERENCE_2400 = 2400
    internal const val DEFAULT_TIRE_CIRCUMFERENCE_3000 = 3000
    internal const val MAX_TIRE_CIRCUMFERENCE_3000 = 3000

    /**
     * Kilometre-to-mile factor; the mile limits below divide the kilometre values by it and
     * truncate with toInt, so they always round down.
     */
    internal const val MILE_RATIO = 1.609
    internal const val MAX_MAINTENANCE_ALERT_DISTANCE_KM = 99999
    /**
     * 99999 / 1.609 = 62149.16..., truncated to 62149.
     */
    internal const val MAX_MAINTENANCE_ALERT_DISTANCE_MILE = (MAX_MAINTENANCE_ALERT_DISTANCE_KM / MILE_RATIO).toInt()
    internal const val MIN_MAINTENANCE_ALERT_DISTANCE_0 = 0
    internal const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM = 500
    /**
     * 500 / 1.609 = 310.75..., truncated to 310, so the mile default is slightly shorter than the
     * kilometre default.
     */
    internal const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_MILE = (DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM / MILE_RATIO).toInt()

    internal const val ASSIST_LIMIT_OUT_VALUE: Byte = 0x00
    internal const val ASSIST_LIMIT_EU_25_500: Byte = 0x00
    internal const val ASSIST_LIMIT_US_32_500: Byte = 0x00
    internal const val ASSIST_LIMIT_EU_25_400: Byte = 0x00
    /**
     * Speed and power limits are plain integers; each *_OUT value of 65535 is the largest UShort.
     */
    internal const val ASSIST_SPEED_LIMIT_25 = 250
    internal const val ASSIST_SPEED_LIMIT_32 = 320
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
     * The auto gear change adjustment spans -13 to 13, 27 steps, with 0 as default;
     * BASE_AUTO_GEAR_CHANGE_ADJUST (63) lies outside that span.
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


    /**
     * These names equal the literals "Boost", "Trail" and "Eco" that the assist-mode functions
     * below compare against directly, so renaming a constant does not change those comparisons.
     */
    internal const val ASSIST_MODE_BOOST_NAME = "Boost"
    internal const val ASSIST_MODE_TRAIL_NAME = "Trail"
    internal const val ASSIST_MODE_ECO_NAME = "Eco"
    /**
     * The same values appear as the literal maxTorque 70, 60 and 30 in getAssistModeSetRatioTorque
     * and in the second getSelectableAssistModeValues.
     */
    internal const val ASSIST_MODE_MAX_TORQUE_70: Short = 70
    internal const val ASSIST_MODE_MAX_TORQUE_60: Short = 60
    internal const val ASSIST_MODE_MAX_TORQUE_ECO_30: Short = 30

    /**
     * Each preset is (high, medium, low), e.g. ASSIST_MODE_BOOST_FOR_DUE7000.medium is 191; the
     * ratio comparisons throughout this object read these six objects.
     */
    internal val ASSIST_MODE_BOOST_FOR_DUE7000 =
        AssistModeDefine(238u, 191u, 143u)

    internal val ASSIST_MODE_BOOST_FOR_DUE8000 =
        AssistModeDefine(300u, 200u, 150u)

    internal val ASSIST_MODE_TRAIL_FOR_DUE7000 =
        AssistModeDefine(105u, 91u, 76u)

    internal val ASSIST_MODE_TRAIL_FOR_DUE8000 =
        AssistModeDefine(110u, 90u, 70u)

    /**
     * No ratio repeats across the six presets, so a ratio matches at most one mode and level, and
     * the when branches that test several presets do not depend on their order.
     */
    internal val ASSIST_MODE_ECO_FOR_DUE7000 =
        AssistModeDefine(57u, 38u, 19u)

    internal val ASSIST_MODE_ECO_FOR_DUE8000 =
        AssistModeDefine(60u, 40u, 20u)

    /**
     * The plain set numbers run "0", "1", "2", while the eco set numbers run "1", "2", "0", the
     * order in which getAssistModeEcoValue gives low, medium and high.
     */
    internal const val ASSIST_MODE_SET_NO_1: String = "0"
    internal const val ASSIST_MODE_SET_NO_2: String = "1"
    internal const val ASSIST_MODE_SET_NO_3: String = "2"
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

    /**
     * アシストモードの値を返す
     * @param duFrameOrderCode フレームのオーダーコード
     * @param adjustmentModelFormName モード名("Boost" または "Trail")
     * @param feature DUのアシストモードの機能
     * @return アシストモードの値
     */
    fun getSelectableAssistModeValues(
        duFrameOrderCode: Byte?,
        adjustmentModelFormName: String,
        feature: DuAssistModeSetting,
    ): Byte {
        // Starts at 0; a frame code other than 2, 3 or 4, null included, keeps it.
        var result: Byte = 0
        // Exact, case-sensitive matches; any other name, such as "Eco", sets neither flag.
        val isBoost = adjustmentModelFormName == "Boost"
        val isTrail = adjustmentModelFormName == "Trail"

        // Read up front but only the frame code 4 path uses it.
        val assistRatio = feature.assistRatio

        // Frame code 2 only tells Boost apart: Boost gives 2, anything else 0.
        if (duFrameOrderCode == 2.toByte()) {
            result = if (isBoost) 2 else 0
        } else if (duFrameOrderCode == 3.toByte()) {
            // Frame code 3 gives 1 for Boost or Trail and 0 for any other name.
            when (adjustmentModelFormName) {
                "Boost" -> { // Boost
                    result = 1
                }
                "Trail" -> { // Trail
                    result = 1
                }
                else -> {
                    result = 0
                }
            }
        } else if (duFrameOrderCode == 4.toByte()) {
            // アシスト率をDU-E8000とDU-E7000の定義と照合する
            if (isBoost) {
                // Each level maps to its index: low 0, medium 1, high 2. For example, ratio 191
                // (DUE7000 medium) gives 1 and ratio 300 (DUE8000 high) gives 2; a ratio matching
                // neither preset falls back to 0, the same result as low.
                result = if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.low ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.low
                ) {
                    0
                } else if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.medium ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.medium
                ) {
                    1
                } else if (assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.high
                ) {
                    2
                } else {
                    0
                }

            } else if (isTrail) {
                // Same scheme for trail: 76 or 70 gives 0, 91 or 90 gives 1, 105 or 110 gives 2.
                // With frame code 4 and a name that is neither Boost nor Trail the result stays 0.
                result = if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.low ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.low
                ) {
                    0
                } else if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.medium ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.medium
                ) {
                    1
                } else if (assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.high
                ) {
                    2
                } else {
                    0
                }
            }
        }

        return result
    }

    /**
     * 前歯数の選択可能な値をリストに入れる
     * @param frontTeethList 選択可能な前歯数のリスト
     */
    fun getSelectableFrontTeethValues(
        frontTeethList: MutableList<Byte>
    ) {
        // Appends without clearing, so a second call on the same list adds 38 and 44 again, after
        // whatever the caller already put in.
        frontTeethList.add(38.toByte())
        frontTeethList.add(44.toByte())
    }

    /**
     * リアギア最大歯数の選択可能な値をリストに入れる
     * @param bikeFrameSizeCode 自転車のフレームサイズコード
     * @param modelName DUの機種名
     * @param rearMaxGearList 選択可能なリアギア最大歯数のリスト
     */
    fun getSelectableRearMaxGearValues(
        bikeFrameSizeCode: Byte,
        modelName: String,
        rearMaxGearList: MutableList<Byte>
    ) {
        // Frame size code 2 offers 8 and 11, plus 5 for the listed models; code 0 offers 7, 8 and
        // 11, plus 5 for its own list, which has one model string fewer than the first. Any other
        // code appends nothing.
        if (bikeFrameSizeCode == 2.toByte()) {
            if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6110", "DU-E6180").contains(modelName)) {
                rearMaxGearList.add(5.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            } else {
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            }
        } else if (bikeFrameSizeCode == 0.toByte()) {
            if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelName)) {
                rearMaxGearList.add(5.toByte())
                rearMaxGearList.add(7.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            } else {
                rearMaxGearList.add(7.toByte())
                rearMaxGearList.add(8.toByte())
                rearMaxGearList.add(11.toByte())
            }
        }
    }

    /**
     * リアギアの変速方式の選択可能な値をリストに入れる
     * @param rearMethodTypeList 選択可能なリアギア変速方式のリスト
     */
    fun getSelectableRearMethodTypeValues(
        rearMethodTypeList: MutableList<Byte>
    ) {
        // Appends 0 and 2, a different pair from the ByteArray overload below, which returns 1 and
        // 2.
        rearMethodTypeList.add(0.toByte())
        rearMethodTypeList.add(2.toByte())
    }

    /**
     * リア歯数の選択可能な値をリストに入れる
     * @param rearMaxGear 選択したリアギア最大歯数の値
     * @param rearTeethList 選択可能なリア歯数のリスト
     */
    fun getSelectableRearTeethValues(
        rearMaxGear: Byte,
        rearTeethList: MutableList<Byte>
    ) {
        // A max gear of 5 gives 24, 27 and 30; every other value gives 16 and 18 to 23, with no
        // 17. For max gear 11 the 16 is then removed, leaving the six values 18 to 23.
        if (rearMaxGear == 5.toByte()) {
            rearTeethList.add(24.toByte())
            rearTeethList.add(27.toByte())
            rearTeethList.add(30.toByte())
        } else {
            rearTeethList.add(16.toByte())
            rearTeethList.add(18.toByte())
            rearTeethList.add(19.toByte())
            rearTeethList.add(20.toByte())
            rearTeethList.add(21.toByte())
            rearTeethList.add(22.toByte())
            rearTeethList.add(23.toByte())
            if (rearMaxGear == 11.toByte()) { // リアギア最大歯数の選択が11枚の場合
                // remove drops the first 16 in the list, so if the caller's list already held a 16
                // before this call, that earlier entry is the one removed.
                rearTeethList.remove(16.toByte()) // リア歯数16を除外
            }
        }
    }

    /**
     * スタートモードの選択可能な値をリストに入れて返す(対応機種の性能差や変数の互換性を考慮する)
     * @param startModeList 選択可能なスタートモードのリスト
     * @param rearMaxGear 選択したリアギア最大歯数の値
     * @param isOffRoad オフロードかどうか
     * @param isDuE8000Feature DUE8000かどうか
     */
    fun getSelectableStartModeValues(
        startModeList: MutableList<Byte>,
        rearMaxGear: Byte,
        isOffRoad: Boolean,
        isDuE8000Feature: Boolean
    ) {
        // When isOffRoad is false nothing is appended at all.
        if (isOffRoad) {
            if (!isDuE8000Feature) { // DUE7000の場合
                // A fixed set, 0, 2, 3, 4 and 5, whatever rearMaxGear is; 1 is not among them.
                startModeList.add(0.toByte())
                startModeList.add(2.toByte())
                startModeList.add(3.toByte())
                startModeList.add(4.toByte())
                startModeList.add(5.toByte())
            } else { // DUE8000の場合
                // OFF以外の選択肢はリアギア最大歯数と同じ段数
                startModeList.add(0.toByte())
                // Adds 1 up to rearMaxGear: for 11 the list ends as 0 to 11, twelve entries, and
                // for zero or a negative byte only the 0 is added.
                for (i in 1..rearMaxGear.toInt()) {
                    startModeList.add(i.toByte())
                }
            }
        }
    }

    /**
     * Gives the Dynamic label only when modelNo equals the single model string in the first
     * branch, and the Comfort label for every other value, null included; a null languageCode
     * falls back to the global localization object.
     */
    private fun getStringAssistPatternDefault(modelNo: String?, languageCode: LanguageCode?): String {
        return when (modelNo) {
            "DU-E8000" -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternDynamic
            } ?: localization.commonsAssistPatternDynamic
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternComfort
            } ?: localization.commonsAssistPatternComfort
        }
    }

    private fun getStringAssistPatternDynamic(modelNo: String?, languageCode: LanguageCode?): String {
        // Each of the four pattern helpers builds this same eight-entry list, so a change to the
        // model set has to be made in every copy.
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // Listed models get an empty label; other models, and a null modelNo because
        // contains(null) is false, get the Dynamic label.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternDynamic
            } ?: localization.commonsAssistPatternDynamic
        }
    }

    private fun getStringAssistPatternExplorer(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // Same rule as the dynamic helper: empty for listed models, the Explorer label for all
        // others.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternExplorer
            } ?: localization.commonsAssistPatternExplorer
        }
    }

    private fun getStringAssistPatternOffroad(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // The reverse of the other helpers: listed models get the Sportive label and every other
        // model, null included, an empty string.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternSportive
            } ?: localization.commonsAssistPatternSportive
            else -> ""
        }
    }

    private fun getStringAssistPatternCustomize(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // Empty for listed models, the Customize label for all others.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternCustomize
            } ?: localization.commonsAssistPatternCustomize
        }
    }

	fun canStringShiftLimit(spec: UnitSpec, rearForm: Byte, rearPowerType: Byte): Boolean {
		// A bootloader generation below GEN3 returns false whatever the rear settings.
		if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3)
			return false;

        // From GEN3 on, only rear form 0 with rear power type 2 returns true; every other
        // combination returns false.
        when (rearForm) {
            0.toByte() -> {
                return when (rearPowerType) {
                    2.toByte() -> true
                    else -> false
                }
            }
            else -> return false
        }
    }

    fun canSetMountingAngle(modelNo: String, firmwareVersion: FirmwareVersion, rearForm: Byte): Boolean {
        // Firmware below the assist-pattern threshold allows the angle for any model and rear
        // form; both sides are compared through toInteger.
        if (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()) return true

        // An invalid version also allows it; since this runs after the threshold test, an invalid
        // version whose integer is below the threshold has already returned above.
        if (firmwareVersion.isInvalid) return true

        return when (rearForm) {
            // Rear form 0 allows every model except the one named; form 1 allows all; form 2
            // allows only the eight listed models; any other form returns false.
            0.toByte() -> modelNo != "DU-E6010"

            1.toByte() -> true

            2.toByte() -> {
                val dueE6000SeriesModelNo = listOf(
                    "DU-E6001",
                    "DU-E6002",
                    "DU-E6012",
                    "DU-E6050",
                    "DU-E5000",
                    "DU-E5100",
                    "DU-E6100",
                    "DU-E6180"
                )

                dueE6000SeriesModelNo.contains(modelNo)
            }

            else -> false
        }
    }

    // Maps a boost assist ratio of either drive unit to its level ("2" high, "1" medium, "0" low).
    fun getAssistModeBoostValue(assistRatio: UShort): String {
        // The six ratios are distinct, so branch order does not matter: 238 or 300 gives "2", 191
        // or 200 gives "1", 143 or 150 gives "0", and e.g. 105 gives "".
        return when (assistRatio) {
			ASSIST_MODE_BOOST_FOR_DUE7000.high -> "2"
			ASSIST_MODE_BOOST_FOR_DUE8000.high -> "2"

			ASSIST_MODE_BOOST_FOR_DUE7000.medium -> "1"
			ASSIST_MODE_BOOST_FOR_DUE8000.medium -> "1"

			ASSIST_MODE_BOOST_FOR_DUE7000.low -> "0"
			ASSIST_MODE_BOOST_FOR_DUE8000.low -> "0"

			else -> ""
        }
    }

    /**
     * assist mode eco setting value
     */
    fun getAssistModeEcoValue(assistRatio: UShort): String {
        // The level strings differ from boost and trail: high gives "0", low "1", medium "2".
        // getAssistModeSetRatioTorque reads them with the same meaning, so 57 here gives "0" and
        // "0" there gives 57 again for the DUE7000 model string.
        when (assistRatio) {
            ASSIST_MODE_ECO_FOR_DUE7000.high,
            ASSIST_MODE_ECO_FOR_DUE8000.high -> return "0"
            ASSIST_MODE_ECO_FOR_DUE7000.medium,
            ASSIST_MODE_ECO_FOR_DUE8000.medium -> return "2"
            ASSIST_MODE_ECO_FOR_DUE7000.low,
            ASSIST_MODE_ECO_FOR_DUE8000.low -> return "1"
        }
        // Reached for any ratio that is not one of the six eco presets.
        return ""
    }

    /**
     * assist mode set(ratio, torque)
     */
    fun getAssistModeSetRatioTorque(modelNo: String, assistMode: Byte, assistModeBoostSetting: String): DuAssistModeSetting? {
        // ratio1 becomes the max torque of trail and boost settings: 70 or 60 for the two
        // recognised model strings and 0 for any other model.
        val ratio1 = if (modelNo == "DU-E8000") {
            70
        } else if (modelNo == "DU-E7000") {
            60
        } else {
            0
        }
        return when {
            // Assist mode 1 is eco, 2 trail and 3 boost, the same numbering getStringAssistMode
            // uses; any other mode returns null.
            assistMode == 1.toByte() -> {
                // eco
                when (assistModeBoostSetting) {
                    "0" -> {
                        // An unrecognised model leaves ratio at 0, so a setting still comes back,
                        // with ratio 0 rather than null.
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE8000.high
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE7000.high
                        }
                        // Eco always uses torque 30 and power limit 500, whatever the model.
                        DuAssistModeSetting(ratio, 30u, 500u)
                    }
                    "1" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE8000.low
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE7000.low
                        }
                        DuAssistModeSetting(ratio, 30u, 500u)
                    }
                    "2" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE8000.medium
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE7000.medium
                        }
                        DuAssistModeSetting(ratio, 30u, 500u)
                    }
                    else -> {
                        // An unknown eco level is logged and still returns ratio 0 with torque 30
                        // and power limit 500.
                        Log.communicationLog(null, "Not a configurable value.")
                        DuAssistModeSetting(0u, 30u, 500u)
                    }
                }
            }
            assistMode == 2.toByte() -> {
                // trail
                when (assistModeBoostSetting) {
                    "0" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE8000.low
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE7000.low
                        }
                        // Example: for the DUE7000 model string, trail "0" gives
                        // DuAssistModeSetting(76, 60, 500).
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    "1" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE8000.medium
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE7000.medium
                        }
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    "2" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE8000.high
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE7000.high
                        }
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    else -> {
                        Log.communicationLog(null, "Not a configurable value.")
                        // Unlike the eco branch, an unknown level here returns DuAssistModeSetting
                        // built from its constructor defaults.
                        DuAssistModeSetting()
                    }
                }
            }
            assistMode == 3.toByte() -> {
                // boost
                when (assistModeBoostSetting) {
                    "0" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE8000.low
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE7000.low
                        }
                        // Boost "1" gives (191, 60, 500) for the DUE7000 model string and (200,
                        // 70, 500) for the DUE8000 one.
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    "1" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE8000.medium
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE7000.medium
                        }
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    "2" -> {
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE8000.high
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_BOOST_FOR_DUE7000.high
                        }
                        DuAssistModeSetting(ratio, ratio1.toUShort(), 500u)
                    }
                    else -> {
                        Log.communicationLog(null, "Not a configurable value.")
                        DuAssistModeSetting()
                    }
                }
            }
            else -> {
                // Any assist mode other than 1, 2 or 3.
                null
            }
        }
    }

    /**
     * Maps a trail assist ratio of DU-E7000 or DU-E8000 to its level:
     * "2" high, "1" medium, "0" low, "" for any other ratio.
     */
    fun getAssistModeTrailValue(assistRatio: UShort): String {
        // Example: 91 (DUE7000 medium) or 90 (DUE8000 medium) gives "1"; an eco ratio such as 60
        // gives "".
        return when (assistRatio) {
            ASSIST_MODE_TRAIL_FOR_DUE7000.high, ASSIST_MODE_TRAIL_FOR_DUE8000.high -> "2"
            ASSIST_MODE_TRAIL_FOR_DUE7000.medium, ASSIST_MODE_TRAIL_FOR_DUE8000.medium -> "1"
            ASSIST_MODE_TRAIL_FOR_DUE7000.low, ASSIST_MODE_TRAIL_FOR_DUE8000.low -> "0"
            else -> ""
        }
    }

    /**
     * GetDefaultMaxGear
     * @param firmwareVersion - controller firmware version
     * @param rearForm
     * @param rearMethodType - rear derailleur type
     * @param modelNo - model number
     * @return fail: Byte.MAX_VALUE
     */
    fun getDefaultMaxGear(
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearMethodType: Byte,
        modelNo: String
    ): Byte {
        // Both versions are compared as integers.
        val currentFwVersion = firmwareVersion.toInteger()
        val requiredFwVersion = CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()

        // A valid firmware at or above the assist-pattern threshold always yields 8, before rear
        // form or model are looked at.
        if (currentFwVersion >= requiredFwVersion && !firmwareVersion.isInvalid) {
            return 8
        }

        // With older firmware, rear form 1 gives 7 for method type 0 and 8 for method type 2; any
        // other method type falls through and ends at 127.
        if (rearForm == 0x01.toByte()) {
            if (rearMethodType == 0x00.toByte()) return 7
            else if (rearMethodType == 0x02.toByte()) return 8
        }

        if (rearForm == 0.toByte()) {
            if (rearMethodType == 0x00.toByte()) {
                // Rear form 0 with method type 0 gives 11 only for the six listed models; every
                // other case returns 127, the Byte.MAX_VALUE failure value.
                return if (modelNo in listOf("DU-E6100", "DU-E6110", "DU-E6180", "DU-E7000", "DU-E8000", "DU-E8080")) 11
                else 127
            } else {
                return 127
            }
        }

        // Rear forms other than 0 and 1 also end here.
        return 127
    }

    /**
     * Maps a shift info value to its SftInf; unknown values give SftInf(0, 0).
     * @param value - shift info value
     */
    fun getFromValueSftInf(value: Byte): SftInf {
        // 0x00 is not listed and falls into else, so it yields SftInf(0, 0) just as an unknown
        // value does. For example 0x03, which getSettingValueSftInf produces for interior and
        // electric, comes back as SftInf(1, 2).
        return when (value) {
            0x01.toByte() -> SftInf(1, 0)
            0x02.toByte() -> SftInf(0, 2)
            0x03.toByte() -> SftInf(1, 2)
            0x05.toByte() -> SftInf(2, 0)
            0x07.toByte() -> SftInf(2, 2)
            else -> SftInf(0, 0)
        }
    }

    /**
     * Max assist speed for the given destination.
     */
    fun getMaxAssistSpeedForDestination(destinationType: DestinationType): Int {
        // The when has no else branch, so a new DestinationType constant makes this fail to
        // compile until it is mapped here.
        return when (destinationType) {
            DestinationType.US -> 32
            DestinationType.JP -> 24
            DestinationType.US_CLASS3 -> 45
            DestinationType.EU,
            DestinationType.TW,
            DestinationType.INIT -> 25
        }
    }

    /**
     * Max assist speed range for the given destination.
     */
    fun getMaxAssistSpeedRange(
        destinationType: DestinationType,
        maxAssistSpeedForDestination: Int
    ): MaxAssistSpeedRange {
        // The lower bound per destination is kept in whole units and scaled below; like the
        // function above there is no else branch. For JP with 2400 passed the result is (1400,
        // 2400).
        val maxLimit = when (destinationType) {
            DestinationType.US,
            DestinationType.US_CLASS3 -> 19
            DestinationType.JP -> 14
            DestinationType.EU,
            DestinationType.TW,
            DestinationType.INIT -> 15
        }

        // The speed passed is already in 1/100 km/h (DUCustomizeOptions), so only the lower bound
        // is scaled by 100. For US with 3200 passed, this gives MaxAssistSpeedRange(1900, 3200).
        return MaxAssistSpeedRange(maxLimit * 100, maxAssistSpeedForDestination)
    }

    // Assist-mode ratio presets of the DU-E7000 and DU-E8000 drive units and the check that picks
    // the selectable assist-mode value for a model, firmware version and assist setting.
    fun getSelectableAssistModeValues(
            modelNo: String,
            firmwareVersion: FirmwareVersion,
            assistPattern: Byte?,
            assistMode: String,
            assistSetting: DuAssistModeSetting
    ): Byte {
        // A model or firmware that isSupportedVersionToAssistMode rejects goes straight to -1.
        if (isSupportedVersionToAssistMode(firmwareVersion, modelNo)) {
            // Result for a matched setting: 1 for Eco or torque 30, otherwise 2 for pattern 3, 3
            // for pattern 4 and 1 for any other pattern. The same lambda serves the boost, trail
            // and eco matches.
            val getBoostAssistModeValueFunction: () -> Byte = {
                // Eco and low-torque settings have a single level; the others follow the pattern
                if (assistMode == "Eco" || assistSetting.maxTorque == 30.toUShort()) {
                    1
                } else {
                    when (assistPattern) {
                        3.toByte() -> 2
                        4.toByte() -> 3
                        else -> 1
                    }
                }
            }

            // Only power limit 500 can match; any other limit skips every check and returns -1.
            when (assistSetting.powerLimit) {
                500.toUShort() -> {
                    val isPattern2 = when (assistPattern) {
                        2.toByte() -> true
                        else -> false
                    }
                    // Pattern 2 accepts boost only at the high ratio, trail only at the low ratio
                    // and eco only at the high ratio, each with the model's torque (70 or 60, or
                    // 30 for eco). Example: DUE8000 boost, ratio 300, torque 70 returns 1.
                    if (isPattern2) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.high &&
                                                assistSetting.maxTorque == 70.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.high &&
                                                assistSetting.maxTorque == 60.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                            "Trail" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.low &&
                                                assistSetting.maxTorque == 70.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.low &&
                                                assistSetting.maxTorque == 60.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                            "Eco" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE8000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE7000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Pattern 3 accepts boost and trail at the medium ratio and eco at the high
                    // ratio. Example: DUE8000 boost, ratio 200, torque 70 is not Eco and not
                    // torque 30, and the pattern is 3, so the result is 2.
                    val isPattern3 = when (assistPattern) {
                        3.toByte() -> true
                        else -> false
                    }
                    if (isPattern3) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_BOOST_FOR_DUE8000.medium &&
                                                assistSetting.maxTorque == 70.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_BOOST_FOR_DUE7000.medium &&
                                                assistSetting.maxTorque == 60.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                            "Trail" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.medium &&
                                                assistSetting.maxTorque == 70.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.medium &&
                                                assistSetting.maxTorque == 60.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                            "Eco" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE8000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE7000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Pattern 4 accepts boost and trail at any of the model's three ratios but
                    // still needs the model's torque; eco still needs the high ratio and torque
                    // 30. Example: DUE7000 trail, ratio 91, torque 60 returns 3.
                    val isPattern4 = when (assistPattern) {
                        4.toByte() -> true
                        else -> false
                    }
                    if (isPattern4) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.maxTorque == 70.toUShort()) {
                                            when (assistSetting.assistRatio) {
                                                ASSIST_MODE_BOOST_FOR_DUE8000.low,
                                                ASSIST_MODE_BOOST_FOR_DUE8000.medium,
                                                ASSIST_MODE_BOOST_FOR_DUE8000.high -> {
                                                    return getBoostAssistModeValueFunction.invoke()
                                                }
                                            }
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.maxTorque == 60.toUShort()) {
                                            when (assistSetting.assistRatio) {
                                                ASSIST_MODE_BOOST_FOR_DUE7000.low,
                                                ASSIST_MODE_BOOST_FOR_DUE7000.medium,
                                                ASSIST_MODE_BOOST_FOR_DUE7000.high -> {
                                                    return getBoostAssistModeValueFunction.invoke()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            "Trail" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.maxTorque == 70.toUShort()) {
                                            when (assistSetting.assistRatio) {
                                                ASSIST_MODE_TRAIL_FOR_DUE8000.low,
                                                ASSIST_MODE_TRAIL_FOR_DUE8000.medium,
                                                ASSIST_MODE_TRAIL_FOR_DUE8000.high -> {
                                                    return getBoostAssistModeValueFunction.invoke()
                                                }
                                            }
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.maxTorque == 60.toUShort()) {
                                            when (assistSetting.assistRatio) {
                                                ASSIST_MODE_TRAIL_FOR_DUE7000.low,
                                                ASSIST_MODE_TRAIL_FOR_DUE7000.medium,
                                                ASSIST_MODE_TRAIL_FOR_DUE7000.high -> {
                                                    return getBoostAssistModeValueFunction.invoke()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            "Eco" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE8000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                    "DU-E7000" -> {
                                        if (assistSetting.assistRatio == ASSIST_MODE_ECO_FOR_DUE7000.high &&
                                                assistSetting.maxTorque == 30.toUShort()) {
                                            return getBoostAssistModeValueFunction.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached when a supported unit's setting matches no check, e.g. a boost ratio at the
            // wrong level for the pattern, a torque that does not fit the model, or a null or
            // unknown pattern.
            return -1
        } else {
            return -1
        }
    }

    // Selectable drive unit setting values per model.
    fun getSelectableRearFormValues(modelNo: String, firmwareVersion: FirmwareVersion): ByteArray {
        // The four model lists share no entry, so at most one of them adds values and no value is
        // duplicated.
        val selectableRearFormValues = mutableListOf<Byte>()
        if (listOf("DU-E6000", "DU-E6012", "DU-E6110").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        }
        if (listOf("DU-E5000", "DU-E5100", "DU-E6002", "DU-E6100", "DU-E6180").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        }
        if (modelNo == "DU-E6010") {
            selectableRearFormValues.add(1)
        }
        if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        }

        // A listed model returns here, so the firmware version only matters for models in none of
        // the lists.
        if (selectableRearFormValues.size > 0) {
            return selectableRearFormValues.toByteArray()
        }

        // Other models depend on the firmware version
        if (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        } else if (!firmwareVersion.isInvalid) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        } else {
            // Invalid firmware version
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        }

        return selectableRearFormValues.toByteArray()
    }

    fun getSelectableFrontTeethValues(
        modelNo: String,
        rearForm: Byte,
        rearPowerType: Byte,
        rearMaxGear: Byte
    ): ByteArray {
        val selectableFrontTeethValues = mutableListOf<Byte>()
        // frontTeethAppender and frontTeeth produce the same six values in the same order, 34, 36,
        // 38, 42, 44 and 47, so branches using either give identical output.
        val frontTeethAppender: () -> Unit = {
            selectableFrontTeethValues.add(34)
            selectableFrontTeethValues.add(36)
            selectableFrontTeethValues.add(38)
            selectableFrontTeethValues.add(42)
            selectableFrontTeethValues.add(44)
            selectableFrontTeethValues.add(47)
        }
        val frontTeeth = listOf<Byte>(34, 36, 38, 42, 44, 47)

        // These models, and the single model string checked next, ignore rearForm, rearPowerType
        // and rearMaxGear entirely.
        if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
            frontTeeth.forEach { selectableFrontTeethValues.add(it) }
            return selectableFrontTeethValues.toByteArray()
        }

        if (modelNo == "DU-E6000") {
            frontTeethAppender()
            return selectableFrontTeethValues.toByteArray()
        }

        when (rearForm) {
            0.toByte() -> {
                if (listOf("DU-E6100", "DU-E6110", "DU-E6180").contains(modelNo)) {
                    frontTeeth.forEach { selectableFrontTeethValues.add(it) }
                    return selectableFrontTeethValues.toByteArray()
                }
                // For this model rear form 0 gives 36, 38, 42, 44 and 47.
                if (modelNo == "DU-E5000") {
                    // All teeth values except 34
                    frontTeeth.filter { it != 34.toByte() }.forEach { selectableFrontTeethValues.add(it) }
                    return selectableFrontTeethValues.toByteArray()
                }
                frontTeethAppender()
                return selectableFrontTeethValues.toByteArray()
            }
            // Rear form 1 gives all six values for any model.
            1.toByte() -> {
                frontTeethAppender()
                return selectableFrontTeethValues.toByteArray()
            }
            // Listed models with rearMaxGear 5 get 39 and 42 for power type 2 or 0; otherwise
            // power type 2 gives 55 and power type 0 gives 43, 46, 50 and 55. Any other power
            // type, and any rear form besides 0, 1 and 2, gives an empty array.
            2.toByte() -> {
                when (rearPowerType) {
                    2.toByte() -> {
                        if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                            if (rearMaxGear == 5.toByte()) {
                                selectableFrontTeethValues.add(39)
                                selectableFrontTeethValues.add(42)
                                return selectableFrontTeethValues.toByteArray()
                            }
                        }

                        selectableFrontTeethValues.add(55)
                        return selectableFrontTeethValues.toByteArray()
                    }
                    0.toByte() -> {
                        if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                            if (rearMaxGear == 5.toByte()) {
                                selectableFrontTeethValues.add(39)
                                selectableFrontTeethValues.add(42)
                                return selectableFrontTeethValues.toByteArray()
                            }
                        }

                        selectableFrontTeethValues.add(43)
                        selectableFrontTeethValues.add(46)
                        selectableFrontTeethValues.add(50)
                        selectableFrontTeethValues.add(55)
                        return selectableFrontTeethValues.toByteArray()
                    }
                    else -> return selectableFrontTeethValues.toByteArray()
                }
            }
            else -> {
                return selectableFrontTeethValues.toByteArray()
            }
        }
    }

    fun getSelectableRearMethodTypeValues(rearForm: Byte, spec: UnitSpec): ByteArray {
        val selectableRearMethodTypeValue = mutableListOf<Byte>()
        val appendAllValues: () -> Unit = {
            selectableRearMethodTypeValue.add(1)
            selectableRearMethodTypeValue.add(2)
        }
        // Bootloader GEN3 or later always returns 1 and 2; below GEN3 rear forms 1 and 2 get the
        // same pair and every other rear form an empty array.
        if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3) {
            // Older bootloaders only offer method types for rear forms 1 and 2
            if ((rearForm != 1.toByte()) && (rearForm != 2.toByte())) {
                return selectableRearMethodTypeValue.toByteArray()
            }
        }

        appendAllValues()
        return selectableRearMethodTypeValue.toByteArray()
    }

    fun getSelectableRearMaxGearValues(
        modelNo: String,
        rearForm: Byte,
        rearMethodType: Byte,
        isRdConnected: Boolean,
        rdMaxGear: Byte
    ): ByteArray {
        val selectableRearMaxGearValues = mutableListOf<Byte>()
        // Used only for rear form 1: method type 2 gives 10 alone and any other method type gives
        // 9, 10, 11 and 12.
        val rearMaxGearAppender: () -> Unit = {
            when (rearMethodType) {
                2.toByte() -> {
                    selectableRearMaxGearValues.add(10)
                }
                else -> {
                    selectableRearMaxGearValues.add(9)
                    selectableRearMaxGearValues.add(10)
                    selectableRearMaxGearValues.add(11.toByte())
                    selectableRearMaxGearValues.add(12)
                }
            }
        }

        when (rearForm) {
            // Rear form 0: the six listed models always get 11; other models with method type 2
            // get rdMaxGear as given when an RD is connected and 11 when not; other method types
            // get 9 to 12.
            0.toByte() -> {
                // These models are fixed to 11 gears
                if (listOf(
                        "DU-E6100", "DU-E6110", "DU-E6180", "DU-E7000", "DU-E8000",
                        "DU-E8080",
                    ).any { it == modelNo }
                ) {
                    selectableRearMaxGearValues.add(11)
                    return selectableRearMaxGearValues.toByteArray()
                }
                when (rearMethodType) {
                    2.toByte() -> {
                        if (isRdConnected) {
                            selectableRearMaxGearValues.add(rdMaxGear)
                        } else {
                            selectableRearMaxGearValues.add(11)
                        }
                        return selectableRearMaxGearValues.toByteArray()
                    }
                    else -> {
                        selectableRearMaxGearValues.add(9)
                        selectableRearMaxGearValues.add(10)
                        selectableRearMaxGearValues.add(11.toByte())
                        selectableRearMaxGearValues.add(12)
                        return selectableRearMaxGearValues.toByteArray()
                    }
                }
            }
            1.toByte() -> {
                // These three models get an empty array for rear forms 1 and 2.
                if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
                    return selectableRearMaxGearValues.toByteArray()
                }

                rearMaxGearAppender()
                return selectableRearMaxGearValues.toByteArray()
            }
            2.toByte() -> {
                if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
                    return selectableRearMaxGearValues.toByteArray()
                }

                // Rear form 2: the four listed models get 5, 8 and 11, other models 8 and 11; any
                // rear form besides 0, 1 and 2 returns an empty array.
                if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                    selectableRearMaxGearValues.add(5)
                    selectableRearMaxGearValues.add(8)
                    selectableRearMaxGearValues.add(11.toByte())
                    return selectableRearMaxGearValues.toByteArray()
                }

                selectableRearMaxGearValues.add(8)
                selectableRearMaxGearValues.add(11.toByte())
                return selectableRearMaxGearValues.toByteArray()
            }
            else -> {
                return selectableRearMaxGearValues.toByteArray()
            }
        }
    }

    fun getSelectableRearTeethPatternValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearPowerType: Byte
    ): ByteArray {
        val selectableRearTeethPatternValues = mutableListOf<Byte>()
        // The model gates everything: the DUE8000 model string needs firmware at or above the
        // rear-teeth-pattern threshold, two other model strings pass whatever the version, and all
        // remaining models get an empty array.
        when (modelNo) {
            "DU-E8000" -> {
                val current = firmwareVersion.toInteger()
                val required =
                    CompatibilityConfig.requiredFirmwareVersion_DUE8000_RearTeethPattern.toInteger()
                if (current < required) {
                    return selectableRearTeethPatternValues.toByteArray()
                }
            }
            "DU-E7000", "DU-E8080" -> {
                // Supported regardless of the firmware version
            }
            else -> {
                return selectableRearTeethPatternValues.toByteArray()
            }
        }

        // Past the gate only rear form 0 with power type 2 yields values. 0, 1 and 10 are the
        // bytes getStringRearToothSetPattern names: 1 and 10 have their own patterns and 0 falls
        // to its default.
        when (rearForm) {
            0.toByte() -> {
                when (rearPowerType) {
                    2.toByte() -> {
                        selectableRearTeethPatternValues.add(0)
                        selectableRearTeethPatternValues.add(1)
                        selectableRearTeethPatternValues.add(10)
                        return selectableRearTeethPatternValues.toByteArray()
                    }
                    else -> return selectableRearTeethPatternValues.toByteArray()
                }
            }
            else -> return selectableRearTeethPatternValues.toByteArray()
        }
    }

    fun getSelectableRearTeethValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearPowerType: Byte,
        rearMaxGear: Byte,
    ): ByteArray {
        // Most branches fall through to the single return at the end; only the rear form 0 path
        // has early returns.
        val retVal = arrayListOf<Byte>()
        // Lists 1 to rearMaxGear, the Byte bound widened to Int, and zero or a negative value
        // gives nothing. Only rear form 1 for models outside the three-model group uses it, e.g.
        // max gear 8 gives 1 to 8.
        val defaultFun = fun() {
            for (i in 1..rearMaxGear) {
                retVal.add(i.toByte())
            }
        }

        // DU-E8000 with firmware older than the rear teeth pattern support
        if ((modelNo == "DU-E8000") && (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DUE8000_RearTeethPattern.toInteger())) {
            if (rearForm == 1.toByte() || rearForm == 2.toByte()) {
                retVal.add(16)
                retVal.add(17)
                retVal.add(18)
                retVal.add(19)
                retVal.add(20)
                retVal.add(21)
                retVal.add(22)
                retVal.add(23)
                retVal.add(24)
            }
            else {
                retVal.add(10)
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (modelNo == "DU-E8000" || modelNo == "DU-E8080" || modelNo == "DU-E7000") {
            if (rearForm == 1.toByte() || rearForm == 2.toByte()) {
                retVal.add(16)
                retVal.add(17)
                retVal.add(18)
                retVal.add(19)
                retVal.add(20)
                retVal.add(21)
                retVal.add(22)
                retVal.add(23)
                retVal.add(24)
            }
            else if (rearPowerType == 0.toByte()) {
                retVal.add(10)
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (rearForm == 1.toByte()) {
            defaultFun()
        }
        else if (rearForm == 0.toByte()) {
            val modelArray = listOf(
                "DU-E5000",
                "DU-E5100",
                "DU-E6002",
                "DU-E6012",
                "DU-E6100",
                "DU-E6110",
                "DU-E6180"
            )
            // Models outside modelArray get 11 and 12 whatever the power type.
            val is2x10 = modelArray.contains(modelNo)

            if (!is2x10) {
                retVal.add(11)
                retVal.add(12)
            }
            else if (rearPowerType == 2.toByte()) {
                retVal.add(11)
                return retVal.toByteArray()
            }
            else if (rearPowerType == 0.toByte()) {
                // Power type 0 starts with 10. Two entries of modelArray are missing from the
                // second list, so they still get 10, 11 and 12 at max gear 12, while the five
                // listed models get just 10. Power types other than 0 and 2 add nothing.
                retVal.add(10)
                // These models offer only 10 when the rear has 12 gears
                val is2Modelx10 = listOf("DU-E6002", "DU-E6100", "DU-E6180", "DU-E5000", "DU-E5100").contains(modelNo)
                if (is2Modelx10 && rearMaxGear == 12.toByte()) {
                    return retVal.toByteArray()
                }
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (rearForm == 2.toByte()) {
            // Rear form 2: power type 2 gives 28; power type 0 gives 20, 23, 24 and 28, preceded
            // by 22 and 26 for the five listed models, so the array is not sorted (22, 26, 20, 23,
            // 24, 28). Any other rear form returns an empty array.
            if (rearPowerType == 2.toByte()) {
                retVal.add(28)
            }
            else if (rearPowerType == 0.toByte()) {
                val is22x11 = listOf("DU-E6002", "DU-E6100", "DU-E6180", "DU-E5000", "DU-E5100").contains(modelNo)
                if (is22x11) {
                    retVal.add(22)
                    retVal.add(26)
                }
                retVal.add(20)
                retVal.add(23)
                retVal.add(24)
                retVal.add(28)
            }
        }

        return retVal.toByteArray()
    }

    /**
     * rearMaxGear: Maximum gear of the rear.
     * returns: Gear numbers from 0 to rearMaxGear.
     */
    fun getSelectableStartModeOptionUnavailableValues(rearMaxGear: Byte): ByteArray {
        // coerceAtLeast(0) keeps the size at 1 or more, so a negative max gear yields [0]; 11
        // gives 0 to 11, twelve bytes.
        return ByteArray(rearMaxGear.toInt().coerceAtLeast(0) + 1) { it.toByte() }
    }

    fun getStringAssistModeBoostValue(assistRatio: UShort, languageCode: LanguageCode?): String {
        // The distinct preset ratios pick the high, medium or low label; a null languageCode uses
        // the global localization object and an unmatched ratio gives "".
        return when (assistRatio) {
            ASSIST_MODE_BOOST_FOR_DUE8000.high, ASSIST_MODE_BOOST_FOR_DUE7000.high -> if (languageCode == null) {
                localization.commonsAssistModeHigh
            } else {
                Localization.forUnitLog(languageCode).commonsAssistModeHigh
            }

            ASSIST_MODE_BOOST_FOR_DUE8000.medium, ASSIST_MODE_BOOST_FOR_DUE7000.medium -> if (languageCode == null) {
                localization.commonsAssistModeMedium
            } else {
                Localization.forUnitLog(languageCode).commonsAssistModeMedium
            }

            ASSIST_MODE_BOOST_FOR_DUE8000.low, ASSIST_MODE_BOOST_FOR_DUE7000.low -> if (languageCode == null) {
                localization.commonsAssistModeLow
            } else {
                Localization.forUnitLog(languageCode).commonsAssistModeLow
            }

            else -> ""
        }
    }

    fun getSelectableStartModeValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearMethodType: Byte,
        rearMaxGear: Byte
    ): ByteArray {
        val selectableStartModeValues = mutableListOf<Byte>()

        // Adds values only when checkValue is false: max gear 11, 12 or 14 gives 0 and 3, max gear
        // 4 or 8 gives 0, and withOne appends 1 after them. Any other max gear throws an Exception
        // built from DataLinksException.UnknownError, so a call that adds values needs one of
        // those five gear counts.
        val addValuesWhenFalse: (checkValue: Boolean, withOne: Boolean) -> Unit = { checkValue, withOne ->
            if (!checkValue) {
                when (rearMaxGear.toInt()) {
                    11, 12, 14 -> {
                        selectableStartModeValues.add(0)
                        selectableStartModeValues.add(3)
                    }
                    4, 8 -> {
                        selectableStartModeValues.add(0)
                    }
                    else -> {
                        throw Exception(DataLinksException.UnknownError())
                    }
                }
                if (withOne) {
                    selectableStartModeValues.add(1)
                }
            }
        }

        // rearFomIsMechanical tests rearMethodType, while the other three flags test rearForm for
        // 1, 2 and 0.
        val rearFomIsMechanical = (rearMethodType.toInt() == 0x02)
        val rearFomIsElec = rearForm.toInt() == 1
        val rearFomIsW = rearForm.toInt() == 2
        val rearFomIsFD = rearForm.toInt() == 0

        // 1. Models that do not use start mode: DU-E8000, DU-E8080, DU-E7000 and DU-EP800
        if (listOf("DU-E8000", "DU-E8080", "DU-E7000", "DU-EP800").contains(modelNo)) {

        } else if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6110", "DU-E6180").contains(
                modelNo
            )
        ) {
            // The empty first branch makes those models return an empty array. For this group
            // values are added unless method type 2 meets a rear form other than 0; e.g. rear form
            // 0, method 2, max gear 11 gives 0, 3, 1, while rear form 1 with method 2 gives
            // nothing.
            addValuesWhenFalse(
                (rearFomIsMechanical && !rearFomIsFD), true
            )
        } else if (listOf("DU-E6002").contains(modelNo)) {
            // This model adds 0 and 3, or just 0, unless method type 2 meets rear form 1 or 2, and
            // never adds the trailing 1. With rear form 0 and max gear 9 it throws.
            addValuesWhenFalse(
                (rearFomIsMechanical && (rearFomIsElec || rearFomIsW)), false
            )
        } else if (listOf("DU-E6012").contains(modelNo)) {
            // Only method type 2 with rear form 1 suppresses values here, so rear form 2 with
            // method 2 still adds them.
            addValuesWhenFalse(
                ((rearFomIsMechanical && rearFomIsElec)), false
            )
        } else if (firmwareVersion < CompatibilityConfig.requiredFirmwareVersion_DuE6000_StartMode
        ) {
            // Firmware predates start mode support
            addValuesWhenFalse(
                true,
                false
            )
        } else if (firmwareVersion.isInvalid) {
            // Passing true adds nothing, so invalid firmware yields an empty array. This check
            // comes after the version check above.
            addValuesWhenFalse(
                true,
                false
            )
        } else {
            // Models in neither inner list below fall through with nothing added. The firmware
            // comparisons in this function use FirmwareVersion's own ordering rather than
            // toInteger.
            val ruleApm4 = firmwareVersion >= CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern
            if (listOf(
                    "DU-E6001",
                    "DU-E6050"
                ).contains(modelNo)
            ) {
                // Below the assist-pattern threshold ruleApm4 is false, so values are added
                // whatever the rear settings are.
                val setMechChange = (
                        ruleApm4 && ((rearFomIsElec || rearFomIsW) && rearFomIsMechanical))
                addValuesWhenFalse(
                    setMechChange ,
                    false
                )
            }

            if (listOf(
                    "DU-E6000",
                    "DU-E6010"
                ).contains(modelNo)
            ) {
                // For these two models only rear form 1 with method type 2 suppresses values, and
                // only on firmware at or above the threshold.
                val setMechChange = (
                        ruleApm4 && (rearFomIsElec && rearFomIsMechanical))
                addValuesWhenFalse(
                    setMechChange,
                    false
                )
            }
        }
        return selectableStartModeValues.toByteArray()
    }

    fun getSettingValueSftInf(
        formType: ShiftFormType, powerType: ShiftPowerType
    ): Byte {
        // Six combinations map to bytes that getFromValueSftInf reads back; any other pair gives
        // 0x7F, which getFromValueSftInf turns into SftInf(0, 0).
        return when {
            formType == ShiftFormType.EXTERIOR && powerType == ShiftPowerType.MECHANICAL -> {
                0x00
            }

            formType == ShiftFormType.INTERIOR && powerType == ShiftPowerType.MECHANICAL -> {
                0x01
            }

            formType == ShiftFormType.EXTERIOR && powerType == ShiftPowerType.ELECTRIC -> {
                0x02
            }

            formType == ShiftFormType.INTERIOR && powerType == ShiftPowerType.ELECTRIC -> {
                0x03
            }

            formType == ShiftFormType.BELT && powerType == ShiftPowerType.MECHANICAL -> {
                0x05
            }

            formType == ShiftFormType.BELT && powerType == ShiftPowerType.ELECTRIC -> {
                0x07
            }

            else -> {
                0x7F
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Display define
    ////////////////////////////////////////////////////////////////////////////////////////////////

    fun getStringAssistMode(
        assistMode: Byte,
        assistRatio: UShort,
        languageCode: LanguageCode?,
    ): String {
        // Dispatches on the numeric mode with the same 1 eco, 2 trail, 3 boost numbering as
        // getAssistModeSetRatioTorque; other modes give "".
        return when (assistMode.toInt()) {
            1 -> {
                getStringAssistModeEcoValue(assistRatio, languageCode)
            }

            2 -> {
                getStringAssistModeTrailValue(assistRatio, languageCode)
            }

            3 -> {
                getStringAssistModeBoostValue(assistRatio, languageCode)
            }

            else -> {
                ""
            }
        }
    }

    fun getStringAssistModeEcoValue(assistRatio: UShort, languageCode: LanguageCode?): String {
        when {
            // Only the high eco ratio (60 or 57) produces the Eco label; the medium and low eco
            // ratios that getAssistModeSetRatioTorque can build display as an empty string.
            assistRatio == ASSIST_MODE_ECO_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_ECO_FOR_DUE7000.high -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode).commonsAssistModeEco
                }
                    ?: localization.commonsAssistModeEco

            }

            else -> {
                return ""
            }
        }
    }

    fun getStringAssistModeTrailValue(assistRatio: UShort, languageCode: LanguageCode?): String {
        when {
            // Trail labels: 110 or 105 high, 90 or 91 medium, 70 or 76 low; anything else gives
            // "".
            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.high -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode).commonsAssistModeHigh
                }
                    ?: localization.commonsAssistModeHigh

            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.medium ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.medium -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode).commonsAssistModeMedium
                }
                    ?: localization.commonsAssistModeMedium
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.low ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.low -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode).commonsAssistModeLow
                }
                    ?: localization.commonsAssistModeLow
            }

            else -> {
                return ""
            }
        }
    }

    fun getStringAssistModeTrailValue(assistRatio: UShort, langName: String): String {
        // The language comes from LanguageCode.fromCode and goes straight to
        // Localization.forUnitLog; unlike the other overload this one never uses the global
        // localization object.
        val languageCode = LanguageCode.fromCode(langName)
        when {
            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.high -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeHigh
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.high -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeHigh
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.medium -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeMedium
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.medium -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeMedium
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.low -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeLow
            }

            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.low -> {
                return Localization.forUnitLog(languageCode).commonsAssistModeLow
            }

            else -> {
                return ""
            }
        }
    }

    fun getStringAssistPattern(
        type: RidingCharacteristicType,
        languageCode: LanguageCode?,
        modelNo: String?
    ): String {
        // No else branch, so a new RidingCharacteristicType has to be handled here to compile.
        // PROFILE_1 and PROFILE_2 use the global localization object and ignore languageCode and
        // modelNo.
        return when (type) {
            RidingCharacteristicType.DEFAULT -> getStringAssistPatternDefault(
                modelNo = modelNo,
                languageCode = languageCode
            )

            RidingCharacteristicType.OFFROAD -> getStringAssistPatternOffroad(
                modelNo = modelNo,
                languageCode = languageCode
            )

            RidingCharacteristicType.DYNAMIC -> getStringAssistPatternDynamic(
                modelNo = modelNo,
                languageCode = languageCode
            )

            RidingCharacteristicType.EXPLORER -> getStringAssistPatternExplorer(
                modelNo = modelNo,
                languageCode = languageCode
            )

            RidingCharacteristicType.CUSTOMIZE -> getStringAssistPatternCustomize(
                modelNo = modelNo,
                languageCode = languageCode
            )

            RidingCharacteristicType.PROFILE_1 -> localization.unitDUProfile1

            RidingCharacteristicType.PROFILE_2 -> localization.unitDUProfile2
        }
    }

    fun getStringAutoGearChangeMode(autoGearChangeMode: Byte, languageCode: LanguageCode?): String {
        // 0 gives the invalidate label and 2 the validate label; 1 and every other value give "".
        when {
            autoGearChangeMode == 0.toByte() -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode)
                        .commonsInvalidateStr
                } ?: localization.commonsInvalidateStr
            }

            autoGearChangeMode == 2.toByte() -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode)
                        .commonsValidateStr
                } ?: localization.commonsValidateStr
            }

            else -> {
                return ""
            }
        }
    }

    fun getStringBrightness(value: UShort): String {
        // Integer division truncates: 250 shows as 2 and 99 as 0.
        val brightness = value.toInt() / 100

        return commonStringFormat(
            StringTable.brightnessFormat,
            brightness
        )
    }

    fun getStringDestination(destination: Byte, languageCode: LanguageCode?): String {
        // Both -1 and 0 display as 1; other values add 1, and since Byte plus Int is an Int, 127
        // becomes 128 without wrapping. Example: 2 shows as 3.
        val value = if (destination == (-1).toByte()) {
            1
        } else {
            destination + 1
        }
        return languageCode?.let {
            commonStringFormat(
                Localization.forUnitLog(languageCode).commonsDestinationType,
                value
            )
        } ?: commonStringFormat(localization.commonsDestinationType, value)
    }

    fun getStringLampConnection(lampConnection: Byte, languageCode: LanguageCode?): String {
        // 1 gives the yes label, 0 the no label, any other byte "".
        when {
            lampConnection == 1.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode)
                    .unitDUYes
            }
                ?: localization.unitDUYes

            lampConnection == 0.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode)
                    .unitDUNO
            }
                ?: localization.unitDUNO

            else -> return ""
        }
    }

    fun getStringLumpShiftLimit(lumpShiftLimit: Byte, languageCode: LanguageCode?): String {
        // -1 is the unlimited case; 2 and 3 have their own labels and every other value, 0 and 1
        // included, gives "".
        when {
            lumpShiftLimit == (-1).toByte() -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode)
                        .commonsLumpShiftUnlimited
                } ?: localization.commonsLumpShiftUnlimited
            }

            lumpShiftLimit == 2.toByte() -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode)
                        .commonsLumpShiftLimit2
                } ?: localization.commonsLumpShiftLimit2
            }

            lumpShiftLimit == 3.toByte() -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode)
                        .commonsLumpShiftLimit3
                } ?: localization.commonsLumpShiftLimit3
            }

            else -> {
                return ""
            }
        }
    }

    fun getStringRearForm(rearForm: Byte, languageCode: LanguageCode?): String {
        // 1 interior, 0 exterior, 2 interior belt, the same three rear form values the
        // selectable-value functions above branch on; others give "".
        when {
            rearForm == 1.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode).commonsInteriorTransmission
            }
                ?: localization.commonsInteriorTransmission

            rearForm == 0.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode).commonsExteriorTransmission
            }
                ?: localization.commonsExteriorTransmission

            rearForm == 2.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode).commonsInteriorTransmissionBelt
            }
                ?: localization.commonsInteriorTransmissionBelt

            else -> {
                return ""
            }
        }
    }

    fun getStringRearPowerType(rearPowerType: Byte, languageCode: LanguageCode?): String {
        when {
            // 2 electric, 0 mechanical; 2 is also the power type that canStringShiftLimit and the
            // rear-teeth-pattern list require.
            rearPowerType == 2.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode).commonsElectricType
            }
                ?: localization.commonsElectricType

            rearPowerType == 0.toByte() -> return languageCode?.let {
                Localization.forUnitLog(languageCode).commonsMechanical
            }
                ?: localization.commonsMechanical

            else -> {
                return ""
            }
        }
    }

    /**
     * Assist ratios of an assist mode
     *
     * @property high - 強
     * @property medium - 中
     * @property low - 弱
     */
    data class AssistModeDefine(val high: UShort, val medium: UShort, val low: UShort) {
        /**
         * Gives the same text as the generated data-class toString would.
         */
        override fun toString(): String {
            return "AssistModeDefine(high=$high, medium=$medium, low=$low)"
        }
    }

    // [OffAqtBasic] / [OffAqtMtnPwr]
    data class SftInf(
        val formType: Byte, //[OffAqtBasic]
        val powerType: Byte //[OffAqtMtnPwr]
    ) {
        override fun toString(): String {
            // 内容をロギングして判別可能に
            return "SftInf(formType=$formType, powerType=$powerType)"
        }
    }

    fun getStringShiftingAdvice(shiftingAdvice:Byte,lc:LanguageCode?):String {
        return when (shiftingAdvice) {
            // 0 off, 1 on, any other byte ""; a null lc falls back to the global localization
            // object.
            0.toByte() ->  lc?.let { Localization.forUnitLog(it).commonsOffStr } ?:run{ localization.commonsOffStr }
            1.toByte() ->  lc?.let { Localization.forUnitLog(it).commonsOnStr } ?:run{ localization.commonsOnStr }
            else -> ""
        }
    }

    fun getStringStartMode(startMode: Byte, lc: LanguageCode?, isCustomize: Boolean): String {
        // In customize mode a 0 always uses the global Off label, ignoring lc, and any other value
        // is the bare number, e.g. "5".
        if (isCustomize) {
            return when (startMode) {
                0.toByte() -> {
                    localization.commonsOffStr }
                else -> {
                    "$startMode"
                }
            }
        }
        else {
            return when (startMode) {
                0.toByte() -> {
                    lc?.let { Localization.forUnitLog(it).commonsOffStr } ?: run { localization.commonsOffStr }
                }
                else -> {
                    // Outside customize mode the number is followed by the gear-unit label, e.g. 3
                    // becomes "3" plus commonsMaxGearUnit.
                    lc?.let { "$startMode"  + Localization.forUnitLog(it).commonsMaxGearUnit}
                        ?: run { "$startMode"  + localization.commonsMaxGearUnit }
                }
            }
        }
    }

    fun getStringWalkAssist(assistPower:Byte, lc:LanguageCode?):String {
        return when (assistPower) {
            // 1 and 2 both read as on; other nonzero values give "".
            0.toByte() -> lc?.let { Localization.forUnitLog(it).commonsOffStr } ?:run{localization.commonsOffStr }
            2.toByte(),
            1.toByte() -> lc?.let { Localization.forUnitLog(it).commonsOnStr } ?:run{localization.commonsOnStr }
            else -> ""
        }
    }

    fun getStringRearToothSetPattern(toothNo:Byte):String {
        // Only 0x01 and 0x0a have their own patterns; 0 and every other byte fall to P11_40.
        return when (toothNo) {
            0x01.toByte() ->
                run { CSTeethPattern.P11_42.teethPatternName }
            0xa.toByte() ->
                run { CSTeethPattern.P11_46.teethPatternName }
            else -> {
                run { CSTeethPattern.P11_40.teethPatternName }
            }
        }
    }


    fun isMaintenanceAlertDateNoData(date:String):Boolean {
        // Exact, case-sensitive comparison, so "ffffff" or a padded string returns false.
        return date == "FFFFFF"
    }
    /**
     * min and max are var, so a range can be widened or narrowed after getMaxAssistSpeedRange
     * builds it.
     */
    data class MaxAssistSpeedRange(
        var min: Int,
        var max: Int
    ) {
        override fun toString(): String {
            // 内容をロギングして判別可能に
            return "MaxAssistSpeedRange(min=$min, max=$max)"
        }
        /**
         * Rebuilt on every read, so it follows later changes to min and max; min greater than max
         * gives an empty IntRange. Example: (1500, 2500).range spans 1500 to 2500 inclusive.
         */
        val range: IntRange
            get(){
                return IntRange(min, max)
            }
    }

    fun isSupportedVersionToAssistMode(version: FirmwareVersion, modelNo: String):Boolean {
        // An invalid version is rejected before the model is checked.
        if(version.isInvalid){
            return false
        }
        // Only two model strings qualify: one at any valid version, the other only at or above its
        // assist-mode threshold through compareTo.
        return when(modelNo){
            "DU-E7000"-> true
            "DU-E8000"-> version.compareTo(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode) >= 0
            else->false
        }
    }

    fun isSupportedVersionToProductSerialNo(bootloaderGenerationType: BootloaderGenerationType):Boolean {
        // Compares the numeric value fields, so GEN4 and any generation with a larger value return
        // true.
        return BootloaderGenerationType.GEN4.value <= bootloaderGenerationType.value
    }
}
