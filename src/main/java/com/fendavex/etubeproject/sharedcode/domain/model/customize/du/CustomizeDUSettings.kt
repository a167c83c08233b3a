package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Holds customizable DU settings.
 */
data class CustomizeDUSettings(
    var maxAssistSpeed: Int? = null,
    var displaySpeed: Double? = null,
    var autoPowerOffTime: Int? = null
)
