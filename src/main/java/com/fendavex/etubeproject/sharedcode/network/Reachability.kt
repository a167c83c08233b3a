package com.fendavex.etubeproject.sharedcode.network

/**
 * Tells whether the device can reach the internet at the moment of the call.
 */
interface Reachability {
    enum class NetworkStatus {
        NOT_REACHABLE,
        REACHABLE_VIA_WI_FI_NETWORK
    }

    fun internetConnectionStatus(): NetworkStatus
}

internal fun Reachability.isNetworkConnected(): Boolean {
    val status = internetConnectionStatus()
    // Any status other than NOT_REACHABLE counts as connected.
    return if (status == Reachability.NetworkStatus.NOT_REACHABLE) {
        false
    } else {
        true
    }
}
