/*
 * Names the front derailleur settings stored in a preset and builds the keys of synchro map, sub
 * map and prohibition entries. All map keys pass through makeMapKey, so main and sub maps share
 * one layout and differ only in prefix. fromKey compares whole strings, so a built key maps back
 * to null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode

/**
 * Keys under which a front derailleur's settings are stored in a preset. Synchro map keys read
 * "Synchromap<mode>_<position>_<item>", sub map keys "SubSynchromap<mode>_<position>_<item>".
 */
enum class FDPresetItem(val key: String) {
    SYNCHRONIZED_MAP1("Synchromap1"),
    SYNCHRONIZED_MAP2("Synchromap2"),
    SUB_MAP1("SubSynchromap1"),
    SUB_MAP2("SubSynchromap2"),
    SHIFT_LIMIT("ShiftLimit"),
    FC_TEETH_PATTERN("FcTeethPtn"),
    FC_TEETH_PATTERN1("FcTeethPtn1"),
    FC_TEETH_PATTERN2("FcTeethPtn2"),
    FD_ADJUST("Adjust");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): FDPresetItem? = values().firstOrNull { it.key == key }

        /**
         * The mode number is the SynchroMode ordinal plus one, so reordering SynchroMode changes
         * stored keys. The first constant at position 3 with item Direction gives
         * "Synchromap1_3_Direction". Position is not range-checked.
         */
        private fun makeMapKey(prefix: String, mode: SynchroMode, position: Int, item: String): String =
            "$prefix${mode.ordinal + 1}_${position}_$item"

        fun makeSynchroMapDirectionKey(mode: SynchroMode, position: Int): String = makeMapKey("Synchromap", mode, position, "Direction")

        fun makeChangePointFDKey(mode: SynchroMode, position: Int): String = makeMapKey("Synchromap", mode, position, "ChangePointFD")

        fun makeChangePointRDKey(mode: SynchroMode, position: Int): String = makeMapKey("Synchromap", mode, position, "ChangePointRD")

        fun makeAimPointKey(mode: SynchroMode, position: Int): String = makeMapKey("Synchromap", mode, position, "AimPoint")

        fun makeSubMapDirectionKey(mode: SynchroMode, position: Int): String = makeMapKey("SubSynchromap", mode, position, "Direction")

        fun makeSubMapChangePointFDKey(mode: SynchroMode, position: Int): String = makeMapKey("SubSynchromap", mode, position, "ChangePointFD")

        fun makeSubMapChangePointRDKey(mode: SynchroMode, position: Int): String = makeMapKey("SubSynchromap", mode, position, "ChangePointRD")

        fun makeSubMapAimPointKey(mode: SynchroMode, position: Int): String = makeMapKey("SubSynchromap", mode, position, "AimPoint")

        /**
         * Prohibition entries are numbered from 1.
         */
        fun makeProhibitionDirectionKey(no: Int): String = "Prohibition${no}_Direction"

        /**
         * Same numbering as the direction key, so entry 1 gives "Prohibition1_FDPosition".
         */
        fun makeProhibitionFDPositionKey(no: Int): String = "Prohibition${no}_FDPosition"
    }
}
