package com.fendavex.etubeproject.sharedcode.presentation.home

/**
 * What the top of the home list shows: the start guide when nobody is logged in or no bike is
 * registered, the bike list otherwise.
 */
enum class HomeViewType {
    NOT_LOGGED_IN,
    NO_BIKE,
    BIKE_LIST;

    /**
     * The tap-to-connect button stands in for the bike list, so it shows only without one.
     */
    val isConnectButtonVisible: Boolean get() = this != BIKE_LIST
}
