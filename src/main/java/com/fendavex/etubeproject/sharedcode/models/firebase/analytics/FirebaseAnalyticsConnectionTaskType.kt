package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

/**
 * Each platform supplies the actual type; shared code reads only taskName.
 */
expect interface FirebaseAnalyticsConnectionTaskType {
    val taskName: String
}
