package com.fendavex.etubeproject.application

import org.koin.core.KoinApplication

class ETubeApplicationLambda5(private val application: ETubeApplication) : (Any?) -> Any? {
    /**
     * Passes the KoinApplication on to lambda5 together with the held application.
     */
    override fun invoke(p1: Any?) = com.fendavex.etubeproject.application.lambda5(application, p1 as KoinApplication)
}
