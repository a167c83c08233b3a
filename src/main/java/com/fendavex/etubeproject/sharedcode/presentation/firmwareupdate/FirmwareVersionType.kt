package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

/**
 * Which firmware the update screen offers: the released versions, or prototype versions as well
 * (chosen with the version type button).
 */
enum class FirmwareVersionType {
    NORMAL,
    PROTO;

    fun isNormalType(): Boolean = this == NORMAL
}
