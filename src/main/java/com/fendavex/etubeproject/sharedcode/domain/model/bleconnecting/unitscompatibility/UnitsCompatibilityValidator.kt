package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * ユニットの互換性確認
 */
class UnitsCompatibilityValidator {

    /**
     * Kind of incompatibility and what the compatibility error screen offers for it.
     */
    enum class ErrorType(
        val showsCompatibilityTableLink: Boolean,
        val canContinue: Boolean,
        val canUpdate: Boolean,
    ) {
        /** The recognized combination is not in the compatibility table. */
        UNIT_SPEC(true, false, false),
        /** The drive unit and battery do not go together. */
        DU_AND_BT(true, false, false),
        /** More than one SC-M9051 / SC-MT800 with a wireless unit is connected. */
        SCM9051_OR_SCMT800_WITH_WIRELESS_UNIT(false, false, false),
        /** Updating the firmware of the listed units may make them compatible. */
        SHOULD_UPDATE_FIRMWARE(false, true, true);

        val message1: String
            get() = when (this) {
                UNIT_SPEC -> localization.m3CompatibilityErrorUnitSpecMessage1
                DU_AND_BT -> localization.m3CompatibilityErrorDUAndBT
                SCM9051_OR_SCMT800_WITH_WIRELESS_UNIT -> localization.m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit
                SHOULD_UPDATE_FIRMWARE -> localization.m3CompatibilityErrorShouldUpdateFWMessage
            }

        val message2: String
            get() = when (this) {
                UNIT_SPEC -> localization.m3CompatibilityErrorUnitSpecMessage2
                else -> ""
            }
    }

    /** A unit listed on the compatibility error screen. */
    class UnitItem(val unit: UnitProtocol) : ListItemWithPath()

    /**
     * An incompatibility found among the connected units, with the units it concerns.
     */
    class Error(val type: ErrorType, val unitItems: List<UnitItem>) {
        val message1: String
            get() = type.message1

        val message2: String
            get() = type.message2
    }
}
