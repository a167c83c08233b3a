package com.fendavex.etubeproject.sharedcode

/**
 * Receiver forms of localize, hexStringToByteArray and byteArrayToUtf8 for callers that write
 * them on the value; each gives the same result as the plain function.
 */
fun String.localize(vararg args: Any): String = localize(format = this, args = *args)

fun String.hexStringToByteArray(): ByteArray = hexStringToByteArray(string = this)

fun ByteArray.byteArrayToUtf8(): String = byteArrayToUtf8(src = this)
