/*
 * Contract exposing only whether GPS is enabled, as a read-only flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gps

interface GpsManager {
    val isGpsEnabled: Boolean
}
