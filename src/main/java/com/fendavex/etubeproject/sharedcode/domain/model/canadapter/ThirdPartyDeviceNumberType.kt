package com.fendavex.etubeproject.sharedcode.domain.model.canadapter

/**
 * Kinds of other makers' devices a CAN adapter reports: number is the kind's bit in the device
 * number, value the kind's code in the authentication and version requests. No kind is known yet,
 * so no device number matches.
 */
enum class ThirdPartyDeviceNumberType(val number: Byte, val value: Byte);
