/*
 * Bundles the views that createMapItems gathers: the FC and CS tooth texts, one gear-ratio row per
 * FC, the up and down frames, and the optional arrow buttons.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.widget.ImageButton
import android.widget.TextView

class SynchronizedShiftSettingTableSynchromapItems(
    val fcTeethTextViews: List<TextView>,
    val csTeethTextViews: List<TextView>,
    val gearRatioTextViews: List<List<TextView>>,
    val upFrames: List<SynchronizedShiftSettingTableFrame>,
    val downFrames: List<SynchronizedShiftSettingTableFrame>,
    val arrowButtons: List<ImageButton>?,
)
