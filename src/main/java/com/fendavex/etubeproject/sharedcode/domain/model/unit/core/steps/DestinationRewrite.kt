package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Which destination (sales region) setting of a drive unit is read: the one set at the factory
 * or the one an OEM rewrote.
 */
enum class DestinationRewrite(val value: Byte) {
    FACTORY(0),
    OEM(1),
}
