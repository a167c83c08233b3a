package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Bar shown on a display page; the value is bit 0 of the page's first byte.
 */
enum class DisplayContentsAdvanceBarType(val value: Short) {
    TORQUE(0),
    ASSIST_LEVEL(1);

    val title: String
        get() = when (this) {
            TORQUE -> localization.m7TorqueBar
            ASSIST_LEVEL -> localization.m7AssistMode
        }

    companion object {
        fun fromValueOrNull(value: Short): DisplayContentsAdvanceBarType? = values().firstOrNull { it.value == value }
    }
}
