/*
 * Copies a SwitchPositionSetting into its parcelable form field by field, keeping the same five
 * bytes in constructor order.
 */
package com.fendavex.etubeproject.domain.switchpositionsetting

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting

fun SwitchPositionSetting.toParcelable(): SwitchPositionSettingParcelable {
    return SwitchPositionSettingParcelable(
        position,
        ctdCondition,
        frontCondition,
        rearCondition,
        aspCondition
    )
}
