/*
 * Checks that the member function, the top-level function and the property agree, and that only
 * NOT_REACHABLE counts as offline.
 */
package com.fendavex.etubeproject.sharedcode.network

import org.junit.Assert.assertEquals
import org.junit.Test

/** Whether the app treats the network as usable, in every form its callers ask. */
class ReachabilityTest {
    /**
     * A Reachability with a fixed status, so each enum value is tested without a network.
     */
    private fun reachability(status: Reachability.NetworkStatus) = object : Reachability {
        override fun internetConnectionStatus() = status
    }

    @Test
    fun onlyNotReachableCountsAsOffline() {
        for (status in Reachability.NetworkStatus.values()) {
            val r = reachability(status)
            val expected = status != Reachability.NetworkStatus.NOT_REACHABLE
            assertEquals(expected, r.isNetworkConnected())
            assertEquals(expected, isNetworkConnected(r))
            assertEquals(expected, r.isNetworkConnected)
        }
    }
}
