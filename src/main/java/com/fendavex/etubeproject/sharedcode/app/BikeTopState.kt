package com.fendavex.etubeproject.sharedcode.app

/**
 * Screen control starts enabled until a request turns it off. isConnecting is set when the BLE
 * link drops and the bike has to be connected again.
 */
data class BikeTopState(
    val isScreenControlEnabled: Boolean = true,
    val isConnecting: Boolean = false
) : ReduxState
