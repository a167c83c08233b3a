package com.fendavex.etubeproject.sharedcode.network

/**
 * isNetworkConnected in the other forms its callers use: as a function of the reachability and
 * as a property. Both give the same answer as Reachability.isNetworkConnected().
 */
fun isNetworkConnected(reachability: Reachability): Boolean = reachability.isNetworkConnected()

@get:JvmName("isNetworkConnectedProperty")
val Reachability.isNetworkConnected: Boolean
    get() = isNetworkConnected()
