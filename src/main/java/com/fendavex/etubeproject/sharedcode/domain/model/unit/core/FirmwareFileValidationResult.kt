/*
 * Groups checked firmware files into valid and invalid lists, along with the firmware file types
 * for which no file was found.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType

data class FirmwareFileValidationResult(
    val validFiles: List<FirmwareFile>,
    val invalidFiles: List<FirmwareFile>,
    val notFoundFileTypes: List<FirmwareFileType>
)
