/*
 * Contract for starting and stopping angle tracking with an optional listener, and for turning x
 * and y into an angle that may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.angletracker

internal interface AngleTracker {
    fun setListener(listener: AngleTrackerListener?)
    val canStart: Boolean
    fun start()
    fun stop()
    fun calculateAngle(x: Double, y: Double): Double?
}
