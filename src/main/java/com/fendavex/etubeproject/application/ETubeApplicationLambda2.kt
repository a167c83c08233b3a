package com.fendavex.etubeproject.application

/**
 * Holds the application and passes it to lambda2 on every call.
 */
class ETubeApplicationLambda2(private val application: ETubeApplication) : () -> Any? {
    override fun invoke() = com.fendavex.etubeproject.application.lambda2(application)
}
