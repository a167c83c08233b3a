/*
 * Actions for the bike top slice, which the store routes to its reducer.
 */
package com.fendavex.etubeproject.sharedcode.app

sealed class BikeTopAction : Action {

    object OnResume : BikeTopAction()

    data class ShouldSetScreenControlEnabled(val isEnabled: Boolean) : BikeTopAction()
}
