/*
 * Groups the values of one shift-mode load into a single read-only result: two synchro data sets,
 * teeth patterns, a shift limit, a gear position control type, a prohibition area and a screen
 * image file.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData

/**
 * Equality and copy cover all eight fields, and only the two teeth patterns and the shift limit
 * may be null.
 */
data class ShiftModeLoadUnitResult(
    val synchroMode1: SynchroData,
    val synchroMode2: SynchroData,
    val fcTeethPattern: FCTeethPattern?,
    val csTeethPattern: CSTeethPattern?,
    val shiftLimit: ShiftLimit?,
    val gearPositionControlType: GearPositionControlType,
    val prohibitionArea: List<ProhibitionItem>,
    val customizeScreenImageFile: CommonFile,
)
