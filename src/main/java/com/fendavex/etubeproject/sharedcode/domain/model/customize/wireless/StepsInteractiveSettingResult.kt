/*
 * Holds two mutable flags, one for BLE registration and one for ANT.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless

data class StepsInteractiveSettingResult(
    var isRegisteredBle: Boolean,
    var isRegisteredAnt: Boolean
)
