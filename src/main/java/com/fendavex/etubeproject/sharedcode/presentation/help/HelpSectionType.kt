/*
 * Maps each help list section to its localized heading.
 */
package com.fendavex.etubeproject.sharedcode.presentation.help

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The sections of the help list.
 */
enum class HelpSectionType {
    OPERATION,
    CUSTOMIZE,
    MAINTENANCE,
    POWER_METER;

    /**
     * The when has no else branch, so adding a section fails to compile until it gets a title
     * here.
     */
    val title: String
        get() = when (this) {
            OPERATION -> localization.m13Operation
            CUSTOMIZE -> localization.m13SectionCustomize
            MAINTENANCE -> localization.m13Maintenance
            POWER_METER -> localization.m2PowerMeter
        }
}
