package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Run mode of the PC interface (PCE): the master of the bus, or a slave of a master unit.
 */
enum class PceProtocolMode {
    MASTER,
    SLAVE,
}
