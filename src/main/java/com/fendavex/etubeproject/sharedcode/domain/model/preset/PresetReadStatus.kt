package com.fendavex.etubeproject.sharedcode.domain.model.preset

/**
 * Outcome of reading a preset file; a preset not yet read holds none.
 */
enum class PresetReadStatus
