/*
 * Holds three mutable unsigned 16-bit assist settings, each defaulting to zero.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Being a data class, equality and copy cover all three properties.
 */
data class DuAssistModeSetting(
    var assistRatio: UShort = 0u,
    var maxTorque: UShort = 0u,
    var powerLimit: UShort = 0u
) {

}
