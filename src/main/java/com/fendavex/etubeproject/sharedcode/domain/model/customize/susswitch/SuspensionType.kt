package com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch

/**
 * Kind of suspension a suspension switch controls: climb/trail/descend or climb/descend only.
 */
enum class SuspensionType {
    CTD,
    CD;
}
