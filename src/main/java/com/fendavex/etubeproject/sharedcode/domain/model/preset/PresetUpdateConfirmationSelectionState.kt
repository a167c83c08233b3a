package com.fendavex.etubeproject.sharedcode.domain.model.preset

/**
 * What the user chose when asked whether to update the preset; stored by name.
 */
enum class PresetUpdateConfirmationSelectionState {
    NONE,
}
