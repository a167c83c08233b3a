/*
 * Mutable holder for an optional required firmware version, which starts as null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class UnitGenreRelation(
    var requiredFirmwareVersion: FirmwareVersion? = null,
)
