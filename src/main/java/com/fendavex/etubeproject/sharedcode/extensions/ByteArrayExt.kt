package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import util001.framework.init.JA

// Formats each byte with the shared hex format and concatenates the results
fun ByteArray.toHex(): String {
    // An empty array yields an empty string.
    var r = StringBuilder()
    for (b in this) {
        r.append(commonStringFormat(JA.Ga, b))
    }
    return r.toString()
}

/**
 * Malformed UTF-8 sequences become replacement characters rather than throwing.
 */
fun ByteArray.toStringUtf8(): String {
    return this.toString(Charsets.UTF_8)
}
