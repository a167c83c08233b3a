package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

/**
 * Why a shift mode settings file name cannot be used; message is shown to the user.
 */
enum class SynchronizedShiftEditNameErrorType {
    DUPLICATED,
    INVALID_CHAR,
    INVALID_LENGTH;

    val message: String
        get() = when (this) {
            DUPLICATED -> localization.customizeShiftModeSettingMsg8
            INVALID_CHAR -> localize(
                localization.commonsDoNotUseProhibitionCharacter,
                localization.customizeShiftModeTeethMsg5,
                "< > : * ? \" / \\ |"
            )
            INVALID_LENGTH -> localization.dialog148MaxLengthOverMessage
        }
}
