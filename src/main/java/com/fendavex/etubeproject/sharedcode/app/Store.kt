/*
 * Store contract: state is read as a StateFlow, side effects as a Flow, and changes go through
 * dispatch.
 */
package com.fendavex.etubeproject.sharedcode.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface Store<S : ReduxState, A : Action, E: Effect> {
    fun observeState(): StateFlow<S>
    fun observeSideEffect(): Flow<E>
    fun dispatch(action: A)
}
