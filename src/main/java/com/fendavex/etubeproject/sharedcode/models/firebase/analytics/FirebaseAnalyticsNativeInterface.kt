/*
 * Declares toggling analytics collection and logging named events, whose data defaults to empty.
 */
package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

interface FirebaseAnalyticsNativeInterface {

    fun setAnalyticsCollectionEnabled(isEnabled: Boolean)

    fun logEvent(eventName: String, data: Map<FirebaseAnalyticsInterface.Param, Any> = mapOf())
}
