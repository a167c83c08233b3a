/*
 * Section headers of the application setting list. Each title is looked up in localization
 * whenever it is read.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.localization

enum class ApplicationSettingSectionType {
    ACCOUNT,
    SETTING,
    LINK,
    OTHER;

    val title: String
        get() = when (this) {
            // Same text as the ACCOUNT_NAME row title.
            ACCOUNT -> localization.m12Acconut
            SETTING -> localization.m12Setting
            LINK -> localization.m12Link
            OTHER -> localization.m12Other
        }
}
