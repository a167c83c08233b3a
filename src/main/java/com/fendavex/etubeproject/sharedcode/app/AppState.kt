/*
 * Immutable root state with one slice per feature; the store swaps in a new copy on each change,
 * and the factory returns all defaults.
 */
package com.fendavex.etubeproject.sharedcode.app

data class AppState(
    val bikeTopState: BikeTopState = BikeTopState(),
    val firmwareUpdateState: FirmwareUpdateState = FirmwareUpdateState(),
) : ReduxState {

    companion object Factory {
        fun create(): AppState {
            return AppState()
        }
    }
}
