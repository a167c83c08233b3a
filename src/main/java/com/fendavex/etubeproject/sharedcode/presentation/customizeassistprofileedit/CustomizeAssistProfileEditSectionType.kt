/*
 * Headings of the two sections of the assist profile edit list; each title is looked up in
 * localization whenever it is read.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.localization

enum class CustomizeAssistProfileEditSectionType {
    DISPLAY_NAME,
    ASSIST_MODE_DISPLAY_NAME;

    val title: String
        get() = when (this) {
            DISPLAY_NAME -> localization.m7CustomizeDisplayName
            ASSIST_MODE_DISPLAY_NAME -> localization.m7AssistModeDisplay
        }
}
