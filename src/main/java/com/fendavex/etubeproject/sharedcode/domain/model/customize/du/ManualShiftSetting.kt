/*
 * Holds one mutable flag recording whether manual free shift is switched on.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class ManualShiftSetting(
    var isManualFreeShiftOn: Boolean
)
