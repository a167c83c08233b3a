package com.fendavex.etubeproject.sharedcode.localization

/**
 * The serial number a text about a replaced unit names; empty until a replacement sets it.
 */
object SerialNumConfig {
    var previousSerialNumber: String = ""
}

/**
 * A serial number the way the texts show it. Serials have no separate alias, so it is the number
 * itself.
 */
internal fun String.toAliasString(): String = this
