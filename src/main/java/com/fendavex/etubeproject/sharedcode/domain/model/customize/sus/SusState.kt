/*
 * Pairs two mutable byte values, fSusState and rSusState, that callers can reassign.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sus

data class SusState(
    var fSusState: Byte,
    var rSusState: Byte
)
