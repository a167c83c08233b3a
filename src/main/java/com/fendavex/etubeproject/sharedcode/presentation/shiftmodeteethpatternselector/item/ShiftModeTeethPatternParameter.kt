/*
 * Groups an FC teeth pattern, a CS teeth pattern, shift mode unit settings and prohibition items
 * into one mutable parameter object.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

/**
 * Only unitSettingItems has a default, an empty list, and every property stays reassignable.
 */
class ShiftModeTeethPatternParameter(
    var fcTeethPattern: FCTeethPattern,
    var csTeethPattern: CSTeethPattern,
    var unitSettingItems: List<ShiftModeItem> = emptyList(),
    var prohibitionArea: List<ProhibitionItem>
)
