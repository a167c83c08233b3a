package com.fendavex.etubeproject.sharedcode.app

/**
 * Screen control starts enabled until a request turns it off.
 */
data class BikeTopState(
    val isScreenControlEnabled: Boolean = true
) : ReduxState
