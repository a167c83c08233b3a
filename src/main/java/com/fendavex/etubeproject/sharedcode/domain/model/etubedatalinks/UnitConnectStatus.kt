package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Whether the unit manager is in the middle of connecting units.
 */
enum class UnitConnectStatus {
    NOT_CONNECTING,
    CONNECTING,
}
