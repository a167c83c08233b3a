/*
 * Describes a firmware file and the unit generations it serves. It picks the generation entry for
 * a connected unit either by exact substrate number or by the newest bootloader version the unit
 * already has. It can also list the substrate numbers and report whether any generation reaches
 * GEN3.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion

class FirmwareFileSpec(
    val baseFileName: String,
    val downloadFileName: Array<String>? = null,
    val unitGenerationSpecs: Array<UnitGenerationInfo>? = null,
    val lockNo: Int? = null,
) {
    // Last spec whose bootloader version is not newer than the given one
    private fun getUnitGenerationInfoByBootloaderVersion(bootloaderVersion: BootloaderVersion): UnitGenerationInfo? {
        val genInfoSpecs = unitGenerationSpecs ?: return null
        // The fold keeps the last entry in array order whose version is not above the given one.
        // With versions 1, 3, 5 and a unit at 4, the result is 3. The result depends on array
        // order, not on the highest version.
        val candidate = genInfoSpecs.fold<UnitGenerationInfo, UnitGenerationInfo?>(null) { acc, g ->
            if (bootloaderVersion.toInteger() < g.bootloaderVersion.toInteger()) acc else g
        }
        return candidate
    }

    private fun unitGenerationNumbers() = this.unitGenerationSpecs?.map { it.generationNo }?.toList() ?: listOf()

    fun getTargetUnitGenerationInfo(
        bootloaderVersion: BootloaderVersion,
        substrateNo: Byte,
        isSubstrateNo: Boolean
    ): UnitGenerationInfo? {
        val genInfoSpecs = unitGenerationSpecs ?: return null

        // With isSubstrateNo true, a missing substrate match returns null and does not fall back
        // to the bootloader version.
        return when(isSubstrateNo) {
            true -> genInfoSpecs
                .firstOrNull { substrateNo == it.substrateNo }
            false -> getUnitGenerationInfoByBootloaderVersion(bootloaderVersion)
        }
    }

    fun getTargetUnitGenerationInfo(
        bootloaderVersion: BootloaderVersion,
        substrateNo: Byte?
    ): UnitGenerationInfo? {

        // A null substrate number selects by bootloader version. A non-null one that matches
        // nothing returns null.
        if (substrateNo == null) {
            return this.getUnitGenerationInfoByBootloaderVersion(bootloaderVersion)
        }

        val genInfoSpecs = unitGenerationSpecs ?: return null
        val genInfo = genInfoSpecs.firstOrNull { substrateNo == it.substrateNo }

        return genInfo
    }

    fun isDcas21(): Boolean {
        // Null or empty generation specs yield false.
        val maxGeneration = unitGenerationNumbers().maxOrNull()?: return false
        return maxGeneration >= BootloaderGenerationType.GEN3.value
    }

    fun unitSubstrateNo(): List<Byte> = this.unitGenerationSpecs?.map { it.substrateNo }?.toList() ?: listOf()
}
