package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

/**
 * How the assist modes of a profile are named on the display; value is what the unit and the
 * preset file hold.
 */
enum class AssistModeType(val value: Byte) {
    /** ECO / TRAIL / BOOST */
    ECO_TRAIL_BOOST(0),
    /** 1 / 2 / 3, the naming of fine tune mode profiles */
    FINETUNE(1);

    val eco: String
        get() = when (this) {
            ECO_TRAIL_BOOST -> localization.commonsAssistModeEco
            FINETUNE -> localization.m7First
        }

    val trail: String
        get() = when (this) {
            ECO_TRAIL_BOOST -> localization.commonsAssistModeTrail
            FINETUNE -> localization.m7Second
        }

    val boost: String
        get() = when (this) {
            ECO_TRAIL_BOOST -> localization.commonsAssistModeBoost
            FINETUNE -> localization.m7Third
        }

    /** The three names joined, e.g. "ECO/TRAIL/BOOST". */
    val title: String
        get() = localize(localization.m7AssistModeType, eco, trail, boost)

    /** The other naming. */
    fun toggle(): AssistModeType = when (this) {
        ECO_TRAIL_BOOST -> FINETUNE
        FINETUNE -> ECO_TRAIL_BOOST
    }

    companion object {
        fun fromValue(value: Byte): AssistModeType? = values().firstOrNull { it.value == value }
    }
}
