package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

/**
 * Shared code reads only taskName.
 */
interface FirebaseAnalyticsConnectionTaskType {
    val taskName: String
}
