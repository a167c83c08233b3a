/*
 * Reports internet reachability by asking the application's ConnectivityManager for the active
 * network and whether it is connected.
 */
package com.fendavex.etubeproject.network

import android.content.Context
import android.net.ConnectivityManager

import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.network.Reachability

class ReachabilityImpl: Reachability {
    override fun internetConnectionStatus(): Reachability.NetworkStatus {
        val connectivityManager = ETubeApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE)
        val activeNetworkInfo = (connectivityManager as ConnectivityManager).activeNetworkInfo

        // The transport type is not checked, so a connected mobile network also maps to
        // REACHABLE_VIA_WI_FI_NETWORK; no active network, or one not connected, gives
        // NOT_REACHABLE.
        return if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected) {
                Reachability.NetworkStatus.REACHABLE_VIA_WI_FI_NETWORK
            } else {
                Reachability.NetworkStatus.NOT_REACHABLE
            }
        } else {
            Reachability.NetworkStatus.NOT_REACHABLE
        }
    }
}
