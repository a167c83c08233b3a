package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization

object DUSettingDefine {

    fun getStringAssistModeBoostValue(assistRatio: UShort, languageCode: LanguageCode?): String {
        return when (assistRatio) {
            // The two tables share no ratio values, so each ratio matches one branch. A null
            // languageCode uses the current localization. Unmatched ratios return an empty string.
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

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Setting value
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private val ASSIST_MODE_BOOST_FOR_DUE7000: AssistModeDefine =
        AssistModeDefine(high = 238u, medium = 191u, low = 143u)

    private val ASSIST_MODE_BOOST_FOR_DUE8000: AssistModeDefine =
        AssistModeDefine(high = 300u, medium = 200u, low = 150u)

    fun getSelectableStartModeValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearMethodType: Byte,
        rearMaxGear: Byte
    ): ByteArray {
        val selectableStartModeValues = mutableListOf<Byte>()

        // Adds values only when checkValue is false. 11, 12 or 14 rear gears give 0 and 3, 4 or 8
        // give 0, and withOne then appends 1. For example, 11 gears with withOne gives [0, 3, 1].
        // Any other gear count throws, but only when checkValue is false.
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

        // Each flag compares a raw byte to one value. A rearForm other than 0, 1 or 2 leaves all
        // three form flags false.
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
            // These models get start modes unless the rear is mechanical and rearForm is not 0.
            // This is the only branch that also offers value 1.
            addValuesWhenFalse(
                (rearFomIsMechanical && !rearFomIsFD), true
            )
        } else if (listOf("DU-E6002").contains(modelNo)) {
            addValuesWhenFalse(
                (rearFomIsMechanical && (rearFomIsElec || rearFomIsW)), false
            )
        } else if (listOf("DU-E6012").contains(modelNo)) {
            addValuesWhenFalse(
                ((rearFomIsMechanical && rearFomIsElec)), false
            )
        } else if (firmwareVersion >= CompatibilityConfig.requiredFirmwareVersion_DuE6000_StartMode &&
            firmwareVersion < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern
        ) {
            // Firmware supports start mode but not yet assist pattern
            addValuesWhenFalse(
                true,
                false
            )
        } else if (firmwareVersion.isInvalid) {
            // Passing true adds nothing, so invalid firmware yields an empty array. This check
            // comes after the range check above.
            addValuesWhenFalse(
                true,
                false
            )
        } else {
            // Models listed below can only be restricted when firmware is at or past the assist
            // pattern version. On older firmware they always get the full list.
            val ruleApm4 = firmwareVersion >= CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern
            if (listOf(
                    "DU-E6001",
                    "DU-E6050"
                ).contains(modelNo)
            ) {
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
                val setMechChange = (
                        ruleApm4 && (rearFomIsElec && rearFomIsMechanical))
                addValuesWhenFalse(
                    setMechChange,
                    false
                )
            }
        }
        // An empty array means no start mode is selectable. Models in the first list, and models
        // matched by no list in the final branch, always end up here.
        return selectableStartModeValues.toByteArray()
    }

    fun getSettingValueSftInf(
        formType: ShiftFormType, powerType: ShiftPowerType
    ): Byte {
        // Codes 0x04 and 0x06 are never returned. Every unlisted combination maps to 0x7F.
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
        // Only modes 1 to 3 have labels. Any other mode returns an empty string, whatever the
        // ratio.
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
}
