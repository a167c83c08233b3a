package com.fendavex.etubeproject.application

/**
 * Holds the application and passes it to createDataRepository on every call.
 */
class DataRepositoryLoader(private val application: ETubeApplication) : () -> Any? {
    override fun invoke() = com.fendavex.etubeproject.application.createDataRepository(application)
}
