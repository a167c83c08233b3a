/*
 * Adapts onBikeConnectingResult to an untyped one-argument function; the result must be a
 * BikeConnectingResult, or the cast throws, null included.
 */
package com.fendavex.etubeproject.application

import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

class BikeConnectingResultObserver(private val application: ETubeApplication) : (Any?) -> Any? {
    override fun invoke(result: Any?) = com.fendavex.etubeproject.application.onBikeConnectingResult(application, result as BikeConnectingResult)
}
