package com.fendavex.etubeproject.application

/**
 * Holds the application so lambda0 can run later with no arguments.
 */
class ETubeApplicationLambda0(private val application: ETubeApplication) : () -> Any? {
    override fun invoke() = com.fendavex.etubeproject.application.lambda0(application)
}
