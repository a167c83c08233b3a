package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Synchronized or semi-synchronized shift map. The value is the map byte (Synchromap:1
 * SemiSynchromap:254) and the section title heads the map in a shift mode setting file.
 */
enum class SynchroFunctionType(val value: Int, val sectionTitle: String) {
    SYNCHRONIZED(0x01, "Synchromap"),
    SEMI_SYNCHRONIZED(0xFE, "SemiSynchromap");

    val message: String
        get() = when (this) {
            SYNCHRONIZED -> localization.m9SynchronizedShift
            SEMI_SYNCHRONIZED -> localization.m9SemiSynchronizedShift
        }

    companion object {
        /**
         * Only the low byte is compared, so 254 and -2 both give SEMI_SYNCHRONIZED.
         */
        fun fromValue(value: Byte?): SynchroFunctionType? = values().firstOrNull { it.value.toByte() == value }

        fun fromSectionTitle(sectionTitle: String): SynchroFunctionType? =
            values().firstOrNull { it.sectionTitle == sectionTitle }
    }
}
