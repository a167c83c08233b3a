package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * nrfファイルのバージョン情報
 */
data class NrfFileVersion(
    // アプリバージョン
    val appFile: FirmwareVersion?,
    // BTバージョン
    val btFile: FirmwareVersion?,
    // SDバージョン
    val sdFile: FirmwareVersion?
)
