package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Model class of Shift Mode Select Setting in DU screen.
 */
data class ShiftModeSelectSetting(val isManualModeOn: Boolean,
                                  val isAuto1ModeOn: Boolean,
                                  val isAuto2ModeOn: Boolean,
                                  val isAuto3ModeOn: Boolean)
