/*
 * Carries a nullable invalid unit name, a prototype flag that defaults to false, and an optional
 * firmware version type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

data class InvalidFirmwareInfo(
    val invalidUnitName: String?,
    val isProtoType: Boolean = false,
    val firmwareVersionType: FirmwareVersionType? = null
)
