/*
 * Pairs a device battery status with its charge level as a Float.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

data class MobileDeviceBattery (val status: BatteryStatus, val level: Float)
