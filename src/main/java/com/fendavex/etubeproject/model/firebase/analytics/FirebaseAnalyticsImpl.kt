/*
 * Passes shared-code analytics calls to a FirebaseAnalytics instance, turning each map entry into
 * an event parameter keyed by its Param's value.
 */
package com.fendavex.etubeproject.model.firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsNativeInterface

class FirebaseAnalyticsImpl(private val firebaseAnalytics: FirebaseAnalytics): FirebaseAnalyticsNativeInterface {

    override fun logEvent(eventName: String, data: Map<FirebaseAnalyticsInterface.Param, Any>) {
        firebaseAnalytics.logEvent(eventName) {
            data.forEach {
                val paramKey = it.key.value
                val paramValue = it.value
                // Int values are sent as Long parameters, so 3 goes out as 3L; every other type,
                // Double or Boolean included, is sent as its toString text, so 1.5 becomes "1.5".
                if (paramValue is Int) {
                    param(paramKey, paramValue.toLong())
                } else {
                    param(paramKey, paramValue.toString())
                }
            }
        }
    }

    override fun setAnalyticsCollectionEnabled(isEnabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)
    }
}
