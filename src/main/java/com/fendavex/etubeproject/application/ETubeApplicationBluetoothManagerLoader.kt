package com.fendavex.etubeproject.application

/**
 * Holds the application so loadBluetoothManager can run later with no arguments.
 */
class ETubeApplicationBluetoothManagerLoader(private val application: ETubeApplication) : () -> Any? {
    override fun invoke() = com.fendavex.etubeproject.application.loadBluetoothManager(application)
}
