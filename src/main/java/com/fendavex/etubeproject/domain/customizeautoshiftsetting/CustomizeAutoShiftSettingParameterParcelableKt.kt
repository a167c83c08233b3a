/*
 * Converts both domain settings with toParcelable and pairs them with the shifting mode. The
 * current setting and the initial setting stay in separate fields of the result.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode

fun makeCustomizeAutoShiftSettingParameterParcelable(
    shiftingMode: ShiftingMode,
    setting: AutoGearChangeSettings,
    initialSetting: AutoGearChangeSettings,
) = CustomizeAutoShiftSettingParameterParcelable(
    shiftingMode,
    setting.toParcelable(),
    initialSetting.toParcelable()
)
