/*
 * Formats one byte with the shared formatter; the default unprefixed format is the one
 * ByteArray.toHex applies to each byte.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import util001.framework.init.JA

fun Byte.toHex(withPrefix: Boolean = false): String =
    if (withPrefix) {
        commonStringFormat(JA.Ra, this)
    } else {
        commonStringFormat(JA.Ga, this)
    }
