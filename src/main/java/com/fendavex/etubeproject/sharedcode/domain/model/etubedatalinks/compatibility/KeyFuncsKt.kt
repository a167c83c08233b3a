/*
 * Builds KeyFuncs from a raw Long, or from bytes that byteArrayToLong first packs into a Long.
 * Java callers see these functions as static methods of KeyFuncsKt.
 */
@file:JvmName("KeyFuncsKt")

package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToLong

fun keyFuncsFromByteArray(byteArray: ByteArray) : KeyFuncs {
    return keyFuncsFromValue(byteArrayToLong(byteArray))
}

fun keyFuncsFromValue(value: Long) : KeyFuncs {
    return KeyFuncs(value)
}
