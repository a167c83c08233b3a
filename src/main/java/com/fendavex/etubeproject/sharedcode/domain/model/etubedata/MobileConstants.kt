package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

import com.fendavex.etubeproject.sharedcode.localization

/**
 * App-wide constants: keys handed to the encryptor, help page addresses by language code, group
 * labels and model-number lists.
 *
 * The keys hold neutral values (their own names); the real keys are not part of this tree.
 */
class MobileConstants {
    companion object {
        const val APP_KEY = "APP_KEY"
        const val PRE_SHARED_KEY = "PRE_SHARED_KEY"

        private const val MANUAL_BASE_URL = "https://manuals.vendor.example/iUM/7J4MA"
        private val LANGUAGE_CODES = listOf("en", "de", "es", "fr", "it", "ja", "nl", "zh", "tw")

        private fun urlsByLanguage(page: String): Map<String, String> =
            LANGUAGE_CODES.associateWith { "$MANUAL_BASE_URL/$it/$page" }

        const val ADJUST_URL = "$MANUAL_BASE_URL/motor_unit_adjust"
        val PASSKEY_ERROR_HELP_URL: Map<String, String> = urlsByLanguage("passkey_error")
        val MANUAL_LIST: Map<String, String> = urlsByLanguage("manual_list")
        val SHIFT_TIMING_URL: Map<String, String> = urlsByLanguage("shift_timing")
        val CLIMBING_RESPONSE_URL: Map<String, String> = urlsByLanguage("climbing_response")
    }

    class MarketName {
        companion object {
            /** Name of the app store of this OS, shown in "update the app" messages. */
            const val currentOsMarket = "Google Play"
        }
    }

    /**
     * Labels of the unit groups, as the unit lists show them.
     */
    enum class GroupTexts {
        MASTER_UNIT,
        JUNCTION,
        REAR_SHIFTING_SYSTEM,
        FRONT_SHIFTING_SYSTEM,
        ST_SW,
        SW_FOR_ASSIST,
        SW_FOR_SHIFT,
        BATTERY,
        WIRELESS_UNIT,
        SUSPENTION,
        POWER_SWITCH,
        POWER_METER;

        val message: String
            get() = when (this) {
                MASTER_UNIT -> localization.commonsGroupMaster
                JUNCTION -> localization.commonsGroupJunctionCap
                REAR_SHIFTING_SYSTEM -> localization.commonsGroupRshift
                FRONT_SHIFTING_SYSTEM -> localization.commonsGroupFshift
                ST_SW -> localization.commonsGroupStsw
                SW_FOR_ASSIST -> localization.commonsGroupForAssist
                SW_FOR_SHIFT -> localization.commonsGroupForShift
                BATTERY -> localization.commonsGroupBattery
                WIRELESS_UNIT -> localization.commonsGroupEww
                SUSPENTION -> localization.m5Suspension
                POWER_SWITCH -> localization.commonsGroupPowerswitch
                POWER_METER -> localization.unitUnitPowerMeter
            }
    }

    enum class CategoryTexts {
        FRONT_FORK_SUSPENTION;

        val message: String
            get() = when (this) {
                FRONT_FORK_SUSPENTION -> localization.commonsGroupFsus
            }
    }

    class Units {
        class Switch {
            companion object {
                /** E6000-series switches: X is fixed and Y pairs with Z. */
                val STEPS_E6000_UNIT_LIST: List<String> = listOf("SW-E6000")

                /** Switches whose assist/shift mode can be changed on an E-MTB. */
                val CAN_CHANGE_MODE_UNIT_LIST: List<String> = listOf("SW-M8050-R", "SW-M9050-R")
            }
        }
    }
}
