/*
 * Builds MasterFuncs either from a raw Long or from a byte array that byteArrayToLong converts
 * first. JvmName fixes the class name Java callers see.
 */
@file:JvmName("MasterFuncsKt")

package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToLong

fun masterFuncsFromByteArray(byteArray: ByteArray): MasterFuncs = masterFuncsFromValue(
    byteArrayToLong(byteArray)
)

fun masterFuncsFromValue(value: Long): MasterFuncs = MasterFuncs(value)
