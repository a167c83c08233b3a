/*
 * Parses uuidString into a UUID each time the property is read.
 */
package com.fendavex.etubeproject.extensions

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCharacteristicType

import java.util.UUID

val BleCharacteristicType.uuid: UUID
    get() = UUID.fromString(uuidString)
