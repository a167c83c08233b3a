package com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The dialogs the debug localization list can open, each with the common dialog type it is shown
 * with. message and buttonTexts read the current localization, so they follow the language chosen
 * for the preview.
 */
enum class DebugLocalizationDialogMenu(val dialogType: DialogType) {
    DIALOG_063(DialogType.A),
    DIALOG_EMPTY_CONFIGURABLE_LIST(DialogType.B),
    DIALOG_041(DialogType.D),
    DIALOG_122(DialogType.E),
    DIALOG_077(DialogType.G),
    DIALOG_089(DialogType.H),
    DIALOG_AGREEMENT_D013(DialogType.CUSTOM);

    enum class DialogType {
        A,
        B,
        D,
        E,
        G,
        H,
        CUSTOM
    }

    val label: String
        get() = name

    val message: String
        get() = when (this) {
            DIALOG_063 -> localization.dialog63ConfirmCancellAdjustmentMessage
            DIALOG_EMPTY_CONFIGURABLE_LIST -> localization.m8EmptyConfigurableListMessage
            DIALOG_041 -> localization.dialog41ConfirmDefaultMessage
            DIALOG_122 -> localization.dialog122ConfirmFirmwareLatestUpdateMessage
            DIALOG_077 -> localization.dialog77UnexpectedErrorMessage
            DIALOG_089 -> localization.dialog89ConfirmWhenGoingToETubeRide
            DIALOG_AGREEMENT_D013 -> ""
        }

    val buttonTexts: List<String>
        get() = when (this) {
            DIALOG_077 -> listOf(localization.commonOK)
            else -> emptyList()
        }
}
