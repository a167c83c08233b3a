package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

object DUSettingDefine {

    /**
     * [AssistModeDefine]: for DU-E7000. boost
     */
    private val ASSIST_MODE_BOOST_FOR_DUE7000 = AssistModeDefine(238u, 191u, 143u)

    /**
     * [AssistModeDefine]: for DU-E8000. boost
     */
    private val ASSIST_MODE_BOOST_FOR_DUE8000 = AssistModeDefine(300u, 200u, 150u)

    /**
     * [AssistModeDefine]: for DU-E7000. trail
     */
    private val ASSIST_MODE_TRAIL_FOR_DUE7000 = AssistModeDefine(105u, 91u, 76u)

    /**
     * [AssistModeDefine]: for DU-E8000. trail
     */
    private val ASSIST_MODE_TRAIL_FOR_DUE8000 = AssistModeDefine(110u, 90u, 70u)

    /**
     * [AssistModeDefine]: for DU-E7000. eco
     */
    private val ASSIST_MODE_ECO_FOR_DUE7000 = AssistModeDefine(57u, 38u, 19u)

    /**
     * [AssistModeDefine]: for DU-E8000. eco
     */
    private val ASSIST_MODE_ECO_FOR_DUE8000 = AssistModeDefine(60u, 40u, 20u)


    /**
     * assist mode eco setting value
     */
    fun getAssistModeEcoValue(assistRatio: UShort): String {
        // Maps an eco ratio of either model back to its setting code: high is "0", low is "1" and
        // medium is "2". The two models' eco values never coincide, so the model need not be
        // known.
        when (assistRatio) {
            ASSIST_MODE_ECO_FOR_DUE7000.high,
            ASSIST_MODE_ECO_FOR_DUE8000.high -> return "0"
            ASSIST_MODE_ECO_FOR_DUE7000.medium,
            ASSIST_MODE_ECO_FOR_DUE8000.medium -> return "2"
            ASSIST_MODE_ECO_FOR_DUE7000.low,
            ASSIST_MODE_ECO_FOR_DUE8000.low -> return "1"
        }
        // Any ratio that is not one of the six eco values, including trail or boost ratios, gives
        // an empty string.
        return ""
    }

    /**
     * assist mode set(ratio, torque)
     */
    fun getAssistModeSetRatioTorque(modelNo: String, assistMode: Byte, assistModeBoostSetting: String): DuAssistModeSetting? {
        // Second field used for trail and boost: 70 for DU-E8000, 60 for DU-E7000, and 0 for any
        // other model. Eco always uses 30 instead.
        val ratio1 = if (modelNo == "DU-E8000") {
            70
        } else if (modelNo == "DU-E7000") {
            60
        } else {
            0
        }
        // assistMode 1 is eco, 2 is trail and 3 is boost. Any other value returns null rather than
        // a setting.
        return when {
            assistMode == 1.toByte() -> {
                // eco
                when (assistModeBoostSetting) {
                    "0" -> {
                        // Eco codes follow the same order as getAssistModeEcoValue: "0" is high,
                        // "1" is low, "2" is medium. For example, DU-E8000 with "1" gives ratio
                        // 20.
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE8000.high
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_ECO_FOR_DUE7000.high
                        }
                        // The ratio stays 0 when the model is neither DU-E8000 nor DU-E7000, since
                        // only one of the two checks can match.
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
                        Log.communicationLog(null, "Not a configurable value.")
                        // An unknown eco code still returns a setting, with ratio 0 and the fixed
                        // eco values 30 and 500.
                        DuAssistModeSetting(0u, 30u, 500u)
                    }
                }
            }
            assistMode == 2.toByte() -> {
                // trail
                when (assistModeBoostSetting) {
                    "0" -> {
                        // Unlike eco, trail and boost codes rise in order: "0" is low, "1" is
                        // medium, "2" is high. For example, DU-E7000 boost "2" gives (238, 60,
                        // 500).
                        var ratio: UShort = 0u
                        if (modelNo == "DU-E8000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE8000.low
                        }
                        if (modelNo == "DU-E7000") {
                            ratio = ASSIST_MODE_TRAIL_FOR_DUE7000.low
                        }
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
                        // An unknown trail or boost code returns the default-constructed setting,
                        // not null.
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
                null
            }
        }
    }
}
