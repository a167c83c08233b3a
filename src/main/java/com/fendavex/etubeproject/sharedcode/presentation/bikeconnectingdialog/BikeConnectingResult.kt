/*
 * Holds the outcome of a bike connection attempt: the device address, which may be null, and
 * whether the connection succeeded.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog

data class BikeConnectingResult(
    val deviceAddress: String?,
    val isConnected: Boolean
)
