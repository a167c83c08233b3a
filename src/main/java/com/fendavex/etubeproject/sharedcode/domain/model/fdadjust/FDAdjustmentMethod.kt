/*
 * Immutable value describing a front derailleur adjustment method and its display content.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.fdadjust

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Callers normally supply only the three positional values, since image and localized message have
 * defaults.
 */
data class FDAdjustmentMethod(
    val position: FDAdjustmentPosition,
    val isElectric: Boolean,
    val rdPosition: RDAdjustmentPosition,
    val fdAdjustImage: CommonImage = CommonImage("img_fd_adjust"),
    val fdAdjustMessage: String = localization.m10SettingChainAndFrontDerailleurMsg,
)
