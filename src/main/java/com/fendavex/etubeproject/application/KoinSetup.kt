package com.fendavex.etubeproject.application

import org.koin.core.KoinApplication

class KoinSetup(private val application: ETubeApplication) : (Any?) -> Any? {
    /**
     * Passes the KoinApplication on to setUpKoin together with the held application.
     */
    override fun invoke(koinApplication: Any?) = com.fendavex.etubeproject.application.setUpKoin(application, koinApplication as KoinApplication)
}
