package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * How the data link's port reaches the units. Frames through an SM-PCE02 PC interface are padded
 * and resynchronised on escape codes; this app's port is the Bluetooth LE link, never a PCE02.
 */
object PortConnectMode {
    fun isPce02(): Boolean = false
}
