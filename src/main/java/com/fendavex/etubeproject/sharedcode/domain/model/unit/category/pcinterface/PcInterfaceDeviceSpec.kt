/*
 * Mutable value holder for a device's name, vendor and product IDs, and capacitor flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface

data class PcInterfaceDeviceSpec(
        var name: String = "",
        var venderId: String = "",
        var productId: String = "",
        var hasCapacitor: Boolean = false)
