/*
 * Builds the parcelable wrapper from a domain AutoGearChangeSettings and converts each nested
 * setting. A null start mode stays null.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings

fun AutoGearChangeSettings.toParcelable() =
    AutoGearChangeSettingsParcelable(
        mode,
        isAuto2Used,
        auto1Setting.toParcelable(),
        auto2Setting.toParcelable(),
        manualStartMode?.toParcelable(),
    )
