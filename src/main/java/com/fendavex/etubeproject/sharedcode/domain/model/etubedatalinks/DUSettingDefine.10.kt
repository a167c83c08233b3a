package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.localization

import util001.framework.init.StringTable

/**
 * Turns raw drive-unit setting values into display strings. A null languageCode falls back to the
 * shared localization, and an unmatched value gives an empty string rather than an error.
 */
class DUSettingDefine {
    companion object {
        /**
         * Each triple is high, medium, low for one unit. All six trail values differ, so a ratio
         * picks one label no matter which unit it came from; a duplicate across units would let
         * the first branch win.
         */
        private val ASSIST_MODE_TRAIL_FOR_DUE7000 = AssistModeDefine(105u, 91u, 76u)
        private val ASSIST_MODE_TRAIL_FOR_DUE8000 = AssistModeDefine(110u, 90u, 70u)

        private val ASSIST_MODE_ECO_FOR_DUE7000 = AssistModeDefine(57u, 38u, 19u)
        private val ASSIST_MODE_ECO_FOR_DUE8000 = AssistModeDefine(60u, 40u, 20u)
    }

    /**
     * Only the high eco ratio (60 or 57) gets the eco label. The eco medium and low ratios fall
     * through to an empty string.
     */
    fun getStringAssistModeEcoValue(assistRatio: UShort, languageCode: LanguageCode?): String {
        when {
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
            assistRatio == ASSIST_MODE_TRAIL_FOR_DUE8000.high ||
                    assistRatio == ASSIST_MODE_TRAIL_FOR_DUE7000.high -> {
                return languageCode?.let {
                    Localization.forUnitLog(languageCode).commonsAssistModeHigh
                }
                    ?: localization.commonsAssistModeHigh

            }

            // Medium is 90 for one unit and 91 for the other, so each value needs its own
            // comparison.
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

    /**
     * Same mapping as the overload above, but the language comes from a code string. There is no
     * fallback to the shared localization, so whatever fromCode returns goes straight to
     * forUnitLog.
     */
    fun getStringAssistModeTrailValue(assistRatio: UShort, langName: String): String {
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

            // The profile labels always come from the shared localization, even when a
            // languageCode is given.
            RidingCharacteristicType.PROFILE_1 -> localization.unitDUProfile1

            RidingCharacteristicType.PROFILE_2 -> localization.unitDUProfile2
        }
    }

    /**
     * Only 0 (invalid) and 2 (valid) have labels. A value of 1, like any other, gives an empty
     * string.
     */
    fun getStringAutoGearChangeMode(autoGearChangeMode: Byte, languageCode: LanguageCode?): String {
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
        // Integer division truncates, so 1250 formats as 12 and anything below 100 formats as 0.
        val brightness = value.toInt() / 100

        return commonStringFormat(
            StringTable.brightnessFormat,
            brightness
        )
    }

    fun getStringDestination(destination: Byte, languageCode: LanguageCode?): String {
        // The -1 literal is typed as Byte here, so the check is exact. Both -1 and 0 format as 1;
        // any other value is shown one higher, e.g. 3 gives 4.
        val value = if (destination == -1) {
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

    /**
     * 1 is yes and 0 is no. Any other byte gives an empty string.
     */
    fun getStringLampConnection(lampConnection: Byte, languageCode: LanguageCode?): String {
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

    /**
     * -1 means unlimited. Only limits of 2 and 3 have labels, so any other limit gives an empty
     * string.
     */
    fun getStringLumpShiftLimit(lumpShiftLimit: Byte, languageCode: LanguageCode?): String {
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

    /**
     * 0 is exterior, 1 is interior and 2 is interior with belt.
     */
    fun getStringRearForm(rearForm: Byte, languageCode: LanguageCode?): String {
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

    /**
     * 0 is mechanical and 2 is electric. A value of 1 gives an empty string.
     */
    fun getStringRearPowerType(rearPowerType: Byte, languageCode: LanguageCode?): String {
        when {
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
    class AssistModeDefine(
        val high: UShort,
        val medium: UShort,
        val low: UShort
    )
}
