@file:JvmName("FirmwareVersionKt")

package com.fendavex.etubeproject.sharedcode.domain.model.firmware

/**
 * Returns true only if firmwareVersion reference is null or if it points to an invalid firmware version.
 */
fun FirmwareVersion?.isNullOrInvalid(): Boolean
{
    // A null receiver counts as invalid, so callers need no separate null check.
    this ?: return true
    return isInvalid
}//fun
