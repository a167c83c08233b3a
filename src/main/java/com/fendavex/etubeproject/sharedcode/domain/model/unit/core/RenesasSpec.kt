/*
 * Bundles a firmware file spec, a write address, timeout and wait values and a retry limit (5
 * unless given), and finds the newest matching firmware file set on demand.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet

class RenesasSpec(
    val fileSpec: FirmwareFileSpec,
    val writeAddress: UInt,
    val updateStateTimeout: Int,
    val startTimeout: Int,
    val writeAddressSetTimeout: Int,
    val checksumTimeout: Int,
    val waitAfterWrite: Int,
    val finishTimeout: Int,
    val resetTimeout: Int,
    val maxRetryCount: Int = 5,
) {
    /**
     * This value is not cached: each read asks firmwareFileManager again, keyed by fileSpec's base
     * file name and unit substrate numbers, with the second argument fixed to false.
     */
    val newestDcasFileSet: SubstrateFirmwareFileSet?
        get() = firmwareFileManager.getNewestFileSet(
            fileSpec.baseFileName,
            false,
            substrateNos = fileSpec.unitSubstrateNo(),
        )
}
