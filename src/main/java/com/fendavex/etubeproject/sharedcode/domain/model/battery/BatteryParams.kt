/*
 * Holds a battery's manufacturer, product and fix numbers as mutable bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

data class BatteryParams (
    var manufactureId: Byte,
    var productNo: Byte,
    var fixNo: Byte
)
