/*
 * Immutable snapshot of a button's condition value, X2Y2 flag and enabled state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton

data class ButtonInitialCondition(
    val conditionValue: Byte,
    val useX2Y2: Boolean,
    val isEnabled: Boolean
) {
    /**
     * Copies the three matching fields from a SwitchButton, so later changes to that button don't
     * alter this snapshot.
     */
    constructor(switchButton: SwitchButton) : this(
        conditionValue = switchButton.conditionValue,
        useX2Y2 = switchButton.useX2Y2,
        isEnabled = switchButton.isEnabled
    )
}
