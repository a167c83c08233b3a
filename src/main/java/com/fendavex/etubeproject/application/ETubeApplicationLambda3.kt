package com.fendavex.etubeproject.application

import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

class ETubeApplicationLambda3(private val application: ETubeApplication) : (Any?) -> Any? {
    /**
     * A null or non-BikeConnectingResult argument makes this cast throw.
     */
    override fun invoke(p1: Any?) = com.fendavex.etubeproject.application.lambda3(application, p1 as BikeConnectingResult)
}
