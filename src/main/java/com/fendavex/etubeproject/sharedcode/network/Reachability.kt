package com.fendavex.etubeproject.sharedcode.network

internal fun Reachability.isNetworkConnected(): Boolean {
    val status = internetConnectionStatus()
    // Any status other than NOT_REACHABLE counts as connected.
    return if (status == Reachability.NetworkStatus.NOT_REACHABLE) {
        false
    } else {
        true
    }
}
