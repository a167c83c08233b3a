package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

// Assist-mode ratio presets of the DU-E7000 and DU-E8000 drive units and the check that picks
// the selectable assist-mode value for a model, firmware version and assist setting.
class DUSettingDefine {
    /**
     * Each model has three ratio presets per mode. Lookups below compare assistRatio against these
     * for exact equality, so changing a value changes which stored settings count as selectable.
     */
    companion object {
        private val ASSIST_MODE_BOOST_FOR_DUE7000 =
            AssistModeDefine(238u, 191u, 143u)
        private val ASSIST_MODE_BOOST_FOR_DUE8000 =
            AssistModeDefine(300u, 200u, 150u)
        private val ASSIST_MODE_TRAIL_FOR_DUE7000 =
            AssistModeDefine(105u, 91u, 76u)
        private val ASSIST_MODE_TRAIL_FOR_DUE8000 =
            AssistModeDefine(110u, 90u, 70u)
        private val ASSIST_MODE_ECO_FOR_DUE7000 =
            AssistModeDefine(57u, 38u, 19u)
        private val ASSIST_MODE_ECO_FOR_DUE8000 =
            AssistModeDefine(60u, 40u, 20u)

    }

    /**
     * Returns the selectable level (1 to 3) for the given model, firmware, pattern, mode and
     * setting, or -1 when the combination matches no preset. Model and mode strings are compared
     * exactly, so any other spelling or case yields -1.
     */
    fun getSelectableAssistModeValues(
            modelNo: String,
            firmwareVersion: FirmwareVersion,
            assistPattern: Byte?,
            assistMode: String,
            assistSetting: DuAssistModeSetting
    ): Byte {
        // Firmware and model are checked before anything else. An unsupported pair returns -1
        // without looking at the setting.
        if (isSupportedVersionToAssistMode(firmwareVersion, modelNo)) {
            // One level function serves every mode once a preset has matched. For example, Trail
            // on pattern 3 gives 2, Boost on pattern 4 gives 3, and Eco gives 1 on any pattern.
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

            // Only a power limit of 500 is recognised. Any other limit falls through to -1.
            when (assistSetting.powerLimit) {
                500.toUShort() -> {
                    // A single pattern value can satisfy at most one of the pattern 2, 3 and 4
                    // checks. A failed ratio or torque match under the right pattern therefore
                    // skips the later checks and ends at -1. A null pattern matches none of them.
                    val isPattern2 = when (assistPattern) {
                        2.toByte() -> true
                        else -> false
                    }
                    if (isPattern2) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        // Pattern 2 Boost accepts only the high preset. It also
                                        // needs the model's full torque, 70 for DU-E8000 and 60
                                        // for DU-E7000.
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
                                        // Pattern 2 Trail accepts only the low preset, with the
                                        // same per-model torque as Boost.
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
                                        // Eco is checked the same way under patterns 2, 3 and 4:
                                        // the high Eco preset with torque 30 on either model. It
                                        // always yields 1.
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
                    val isPattern3 = when (assistPattern) {
                        3.toByte() -> true
                        else -> false
                    }
                    // Pattern 3 accepts only the medium preset for both Boost and Trail.
                    if (isPattern3) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        // DU-E8000 Boost must pair the medium preset with torque
                                        // 70. The level function then returns 2 for pattern 3.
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
                    val isPattern4 = when (assistPattern) {
                        4.toByte() -> true
                        else -> false
                    }
                    // Pattern 4 is the only pattern that accepts every preset of a mode, so Boost
                    // and Trail need just the model torque plus any of their three ratios.
                    if (isPattern4) {
                        when (assistMode) {
                            "Boost" -> {
                                when (modelNo) {
                                    "DU-E8000" -> {
                                        if (assistSetting.maxTorque == 70.toUShort()) {
                                            // A ratio outside the three presets leaves this when
                                            // without a branch taken, and the method ends at -1.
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

            // Reached when the power limit, mode, model, ratio or torque fits none of the branches
            // above.
            return -1
        } else {
            // Unsupported firmware for the model uses the same -1 as an unmatched setting, so
            // callers cannot tell the two apart.
            return -1
        }
    }

}
