/*
 * Parses uuidString into a UUID each time the property is read.
 */
package com.fendavex.etubeproject.extensions

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType

import java.util.UUID

val BleServiceType.uuid: UUID
    get() = UUID.fromString(uuidString)
