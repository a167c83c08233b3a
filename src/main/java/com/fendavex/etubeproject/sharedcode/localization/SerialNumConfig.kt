package com.fendavex.etubeproject.sharedcode.localization

/**
 * The ID of the unit that was on the bike before, which the erase dialog names.
 */
object SerialNumConfig {
    var previousSerialNumber: SerialNum = SerialNum("")

    class SerialNum(val value: String) {
        /** The ID as the dialog shows it. */
        fun toAliasString(): String = value
    }
}
