/*
 * Exposes a unit's switch buttons; isIdSwitch stays false unless an implementer overrides it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton

interface SwitchButtonHaving {
    val buttons: List<SwitchButton>
    val isIdSwitch: Boolean
        get() = false
}
