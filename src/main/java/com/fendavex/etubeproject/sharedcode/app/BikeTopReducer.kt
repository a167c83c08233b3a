/*
 * Maps bike-top actions to a new BikeTopState and has the AppStore emit a matching screen-control
 * effect from a main-dispatcher coroutine; launch does not wait, so that effect may follow the
 * returned state.
 */
package com.fendavex.etubeproject.sharedcode.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BikeTopReducer(val store: AppStore): CoroutineScope by CoroutineScope(Dispatchers.Main) {

    fun reduce(action: BikeTopAction, state: AppState?): BikeTopState {
        // A null app state falls back to defaults, so control starts enabled.
        val bikeTopState = state?.bikeTopState ?: BikeTopState()
        return when (action) {
            is BikeTopAction.OnResume -> {
                // OnResume re-sends the stored flag without changing state.
                launch {
                    store.emitSideEffect(
                        BikeTopSideEffect.SetScreenControlEnabled(
                            bikeTopState.isScreenControlEnabled
                        )
                    )
                }
                bikeTopState
            }
            is BikeTopAction.ShouldSetScreenControlEnabled -> {
                launch {
                    store.emitSideEffect(
                        BikeTopSideEffect.SetScreenControlEnabled(
                            action.isEnabled
                        )
                    )
                }
                bikeTopState.copy(isScreenControlEnabled = action.isEnabled)
            }
        }
    }
}
