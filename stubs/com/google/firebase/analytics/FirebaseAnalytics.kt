// Stand-in for firebase-analytics (not served): nothing is sent anywhere; while collection is
// enabled, logged events are kept in memory, in order, and can be read back from loggedEvents.
package com.google.firebase.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder

class FirebaseAnalytics {

    class Event(val name: String, val parameters: Map<String, Any>)

    private val events = mutableListOf<Event>()

    @Volatile
    var isAnalyticsCollectionEnabled: Boolean = true
        private set

    val loggedEvents: List<Event>
        get() = synchronized(events) { events.toList() }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isAnalyticsCollectionEnabled = enabled
    }

    /**
     * Records the event named name with the parameters block gives; dropped while collection is
     * disabled.
     */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        val parameters = ParametersBuilder().apply(block).parameters
        if (!isAnalyticsCollectionEnabled) {
            return
        }
        synchronized(events) {
            events.add(Event(name, parameters.toMap()))
        }
    }
}
