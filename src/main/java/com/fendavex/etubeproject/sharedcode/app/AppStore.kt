/*
 * Keeps the app state in a state flow and changes it by routing each dispatched action to the
 * reducer for its slice, or by resetting both slices for app-wide actions. Both reducers get the
 * store itself. Side effects pass through a separate shared flow that observers collect.
 */
package com.fendavex.etubeproject.sharedcode.app

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal val logger = Logger.withTag("AppStore")

class AppStore : Store<AppState, Action, Effect>, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val state: MutableStateFlow<AppState> = MutableStateFlow(AppState())

    // With no replay or buffer, emit waits for collectors to take each effect, and an effect sent
    // while nothing collects is dropped.
    private val sideEffect: MutableSharedFlow<Effect> = MutableSharedFlow()

    private val bikeTopReducer = BikeTopReducer(this)

    private val firmwareUpdateReducer = FirmwareUpdateReducer(this)

    override fun observeState(): StateFlow<AppState> {
        return state
    }

    override fun dispatch(action: Action) {
        logger.d { "Action: $action" }
        val currentState = state.value
        // Each branch replaces only its own slice and keeps the other as it was.
        var state = currentState
        when (action) {
            is BikeTopAction -> {
                state = state.copy(
                    bikeTopState = bikeTopReducer.reduce(action, state)
                )
            }
            is FirmwareUpdateAction -> {
                state = state.copy(
                    firmwareUpdateState = firmwareUpdateReducer.reduce(action, state)
                )
            }
            is AppAction.OnBleDeviceDisconnected, AppAction.OnRestoreFromUpdateFailed -> {
                state = state.copy(
                    bikeTopState = state.bikeTopState.copy(isConnecting = true),
                    firmwareUpdateState = state.firmwareUpdateState.copy(updateMode = null)
                )
            }
        }
        // Data class equality ends dispatch when nothing changed, so no log line or new value is
        // produced.
        if (state == currentState) return
        logger.d { "NewState: $state" }
        this.state.value = state
    }

    override fun observeSideEffect(): Flow<Effect> {
        return sideEffect
    }

    suspend fun emitSideEffect(effect: Effect) {
        sideEffect.emit(effect)
    }
}
