package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

enum class CustomizeAssistItemType {
    /** The riding characteristic row; a tap moves on to the next pattern. */
    RIDING_CHARACTERISTIC,
    /** The boost/trail/eco power row. */
    ASSIST_MODE;

    fun getCellType(): CellType = when (this) {
        RIDING_CHARACTERISTIC -> CellType.TOGGLE
        ASSIST_MODE -> CellType.ASSIST_MODE
    }

    fun getTitle(): String = when (this) {
        RIDING_CHARACTERISTIC -> localization.commonsRidingCharacteristic
        ASSIST_MODE -> ""
    }
}
