/*
 * Resets the presenter's settings to their defaults, refreshes the screen and only then marks it
 * as loaded.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.common.CommonDate

internal fun CustomizeSCEWPresenter.revertIllegalValueToDefault() {
  isRevertedToDefault = true

  // RTC units get the same current date in both settings, so neither holds an old time.
  if (unitType == SCEWUnitType.RTC) {
    val date = CommonDate.now()
    initialSettings.manualTime = date
    defaultSettings.manualTime = date
  }

  makeSettingsDefault()
  setDefaultButtonVisible()
  updateAll()
  isLoaded = true
}
