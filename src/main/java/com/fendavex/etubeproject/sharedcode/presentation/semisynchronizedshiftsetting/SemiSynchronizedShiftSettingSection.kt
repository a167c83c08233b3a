package com.fendavex.etubeproject.sharedcode.presentation.semisynchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * The positions of one shift direction, headed by the direction's name.
 */
class SemiSynchronizedShiftSettingSection(
    override val title: String,
    override val items: List<SemiSynchronizedShiftSettingItem>
) : ListSection
