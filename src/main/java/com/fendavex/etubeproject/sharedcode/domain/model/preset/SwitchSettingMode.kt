package com.fendavex.etubeproject.sharedcode.domain.model.preset

/**
 * The three positions (modes) of a suspension switch. The value is the zero-based position byte
 * the unit uses, the index the key of the position in the switch setting data.
 */
enum class SwitchSettingMode(val value: Byte, val index: Int, val label: String) {
    MODE1(0, 0, "MODE1"),
    MODE2(1, 1, "MODE2"),
    MODE3(2, 2, "MODE3");

    companion object {
        /**
         * Unknown positions read as MODE1.
         */
        fun fromValue(value: Byte): SwitchSettingMode = values().firstOrNull { it.value == value } ?: MODE1
    }
}
