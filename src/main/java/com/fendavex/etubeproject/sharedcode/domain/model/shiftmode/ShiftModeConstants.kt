/*
 * Gathers the fixed strings and limits for shift-mode setting files: separators for displayed
 * text, a cap of six files, bracketed section markers with key=value entries, and the key names
 * written inside them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

class ShiftModeConstants {

    companion object {
        const val FC_AND_CS_SEPARATOR = " | "

        const val TEETH_PATTERN_SEPARATOR = "-"

        /**
         * A regex character class with its backslash escaped; the next constant lists the same
         * characters plainly for showing to users.
         */
        const val FILE_NAME_INVAILD_CHAR = "[<>:*?\"/\\\\|]"
        const val FILE_NAME_INVAILD_CHAR_FOR_DISPLAY = "<>:*?\"/\\|"

        const val SETTING_FILE_EXTENTION = ".dat"

        const val MAX_SETTINGS_FILE_COUNT = 6

        const val S1 = "S1"
        const val S2 = "S2"

        const val SLOT_NUMBER_SEPARATOR = "  : "

        const val FILE_SECTION_START = "["
        const val FILE_SECTION_END = "]"
        const val KEY_VALUE_SEPARATOR = "="

        const val KEY_CREATED_AT = "CreatedAt"
        const val KEY_FC_TEETH_PATTERN = "FcTeethPtn"
        const val KEY_CS_TEETH_PATTERN = "CsTeethPtn"
        const val KEY_SHIFT_LIMIT = "ShiftLimit"
        const val KEY_GEAR_POSITION_CONTROL = "GearPositionControl"

        /**
         * The %d is filled with a number by string formatting, giving one key per synchro map
         * entry.
         */
        const val KEY_SYNCHRO_MAP_TARGET_POSITION = "Synchromap_%d_AimPoint"
        const val KEY_SYNCHRO_MAP_FD_POSITION = "Synchromap_%d_ChangePointFD"
        const val KEY_SYNCHRO_MAP_RD_POSITION = "Synchromap_%d_ChangePointRD"
        const val KEY_SYNCHRO_MAP_DIRECTION = "Synchromap_%d_Direction"
    }

}
