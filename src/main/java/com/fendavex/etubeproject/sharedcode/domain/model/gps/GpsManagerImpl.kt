/*
 * Implements GpsManager with isGpsEnabled returning true on every read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gps

class GpsManagerImpl : GpsManager {
    override val isGpsEnabled: Boolean
        get() = true
}
