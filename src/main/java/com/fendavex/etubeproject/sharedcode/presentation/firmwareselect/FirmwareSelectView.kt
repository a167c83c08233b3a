/*
 * Declares a view contract with a downgrade flag, seven read-only Int indexes, seven setup methods
 * and close. Each setup method takes a nullable list of SubstrateFirmwareFileSet and a nullable
 * default index.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareselect

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface FirmwareSelectView : BaseView {
    // state
    val isDowngrade: Boolean
    /**
     * The interface puts no range on these indexes.
     */
    val apIndex: Int
    val btIndex: Int
    val dcasIndex: Int
    val ic1Index: Int
    val ic2Index: Int
    val renesasIndex: Int
    val sdIndex: Int

    fun close()
    /**
     * Both arguments are nullable, so implementations must handle a missing list and a missing
     * default index.
     */
    fun setupAP(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupBT(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupDcas(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupIC1(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupIC2(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupRenesas(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
    fun setupSD(list: List<SubstrateFirmwareFileSet>?, defaultIndex: Int?)
}
