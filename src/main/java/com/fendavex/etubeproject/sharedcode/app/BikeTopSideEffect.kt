/*
 * Screen-control effect the bike-top reducer emits through the store.
 */
package com.fendavex.etubeproject.sharedcode.app

sealed class BikeTopSideEffect : Effect {
    data class SetScreenControlEnabled(val isEnabled: Boolean) : BikeTopSideEffect()
}
