/*
 * Gives sprinter switch units a settable side value of type SwitchSide.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

interface SprinterSwitchUnit {
    var leftRight: SwitchSide
}
