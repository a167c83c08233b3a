package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Sealed, so `when` over these errors needs no else branch.
 */
sealed interface BleConnectingError
