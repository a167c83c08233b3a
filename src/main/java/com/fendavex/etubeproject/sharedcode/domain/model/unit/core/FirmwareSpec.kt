/*
 * Finds the newest downloaded firmware files a unit needs and gathers them into an
 * UpdateFirmwareFileSet. The public getNewestUpdateFileSet goes through a private overload that
 * adds an accept-all checker, and that overload calls the private worker. The worker tries the MSP
 * pair first, then the DCAS spec, then the wireless chip alone, and returns from the first branch
 * whose spec is set. Every lookup goes through the shared firmwareFileManager, and the
 * wireless-only branch also reads the connected power meter from unitManager. getAllFileBaseNames
 * lists the base names of the configured specs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.NrfFileVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.UpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

/**
 * Every file spec defaults to null, and with none set the worker skips all three branches and
 * returns null.
 */
class FirmwareSpec(
    val order          : Int                         = 0,
    val maxPacketSize  : Int                         = 64,
    val requiredMinimumVersion: FirmwareVersion      = FirmwareVersion(),
    val dcasFileSpec            : FirmwareFileSpec?       = null,
    val renesasSpec             : RenesasSpec?        = null,
    val bootPatchSpec           : FirmwareFileSpec?       = null,
    val wirelessChipSpec: WirelessChipFirmwareSpec?   = null,
    val mspIC1FileSpec               : FirmwareFileSpec?       = null,
    val mspIC2FileSpec               : FirmwareFileSpec?       = null,
    val firmwareUpdateThreshold: FirmwareUpdateThreshold? = null,
) {
    /**
     * The public entry always asks for boot patch files, passing isGetBootPatch as true.
     */
    fun getNewestUpdateFileSet(isPrototype:Boolean?,
                               nrfFileVersion:NrfFileVersion? = null,
                               firmwareVersionType: FirmwareVersionType? = null
    ):UpdateFirmwareFileSet? {
        return getNewestUpdateFileSet(isPrototype, true,nrfFileVersion,firmwareVersionType)
    }
    /** 新しいファームウェアのファイルを取り出して返します。
     * @return ダウンロード済みの新しいファイルが存在する場合は、 FirmwareFileSet
     */
    private fun getNewestUpdateFileSet(
        isPrototype:Boolean?,
        isGetBootPatch:Boolean,
        nrfFileVersion:NrfFileVersion?,
        firmwareVersionType: FirmwareVersionType?
    ): UpdateFirmwareFileSet? {
        // The checker accepts every file set, so lookups are filtered only by base name, prototype
        // flag and substrate number.
        return getNewestUpdateFileSet({ fileSet -> true }, isPrototype, isGetBootPatch,nrfFileVersion,firmwareVersionType)
    }
    private fun getNewestUpdateFileSet(
        checker:(SubstrateFirmwareFileSet)->Boolean,
        isPrototype:Boolean?,
        isGetBootPatch:Boolean,
        nrfFileVersion:NrfFileVersion?,
        firmwareVersionType: FirmwareVersionType?
    ): UpdateFirmwareFileSet? {
       // 新しいファイルを読み込む。必要なファイルが見つからない場合は null を返す
        val firmwareFileSet = UpdateFirmwareFileSet()
        // Set only when a main MCU file (MSP or DCAS) is found, so a branch can still return a
        // partial set when the nRF DFU files are incomplete.
        var success = false
        // Stays null when no firmwareVersionType is given, and then nrfFileVersionSelected is
        // false.
        val updateType = firmwareVersionType?.let{UpdateType.fromFirmwareVersionType(it)}
        // When true, each nRF file takes its own prototype flag from nrfFileVersion instead of
        // isPrototype; if nrfFileVersion is null, each of those flags is null.
        val nrfFileVersionSelected = (updateType== UpdateType.NO_SELECTED)

        // --- MSP (MSP1 / MSP2)
        if(mspIC1FileSpec!=null && mspIC2FileSpec !=null) {

            // Reached only when both MSP specs exist, and this branch always returns, so the DCAS
            // and wireless specs are never used for such a unit.
            val mcuFileSet1 = firmwareFileManager.getNewestFileSet(mspIC1FileSpec!!.baseFileName, isPrototype, checker, mspIC1FileSpec!!.unitSubstrateNo())
            if (mcuFileSet1 != null) {
                firmwareFileSet[FirmwareFileType.MSP_IC_1] = mcuFileSet1
                success =true
            }
            val mcuFileSet2 = firmwareFileManager.getNewestFileSet(mspIC2FileSpec!!.baseFileName, isPrototype, checker, mspIC2FileSpec!!.unitSubstrateNo())
            if (mcuFileSet2 != null) {
                firmwareFileSet[FirmwareFileType.MSP_IC_2] = mcuFileSet2
                success =true
            }
            val bootPatchBaseFileName = wirelessChipSpec?.fileSpec?.downloadFileName
            if (bootPatchBaseFileName == null) {
                // With no DFU name map, the result is the MSP files found, or null when neither
                // MSP file was found.
                return if(success) firmwareFileSet else null
            }
            val applicationBaseFileName = bootPatchBaseFileName[DfuFileType.Application.rawValue]
            val targetIsPrototype1 = if(nrfFileVersionSelected){nrfFileVersion?.appFile?.isPrototype}else{isPrototype}
            // All three nRF lookups use the MSP1 substrate number and pass a trailing true.
            val newestFileSet3 = firmwareFileManager.getNewestFileSet(applicationBaseFileName, targetIsPrototype1, checker, mspIC1FileSpec!!.unitSubstrateNo(), true)
            val bootLoaderBaseFileName = bootPatchBaseFileName[DfuFileType.BootLoader.rawValue]
            val targetIsPrototype2 = if(nrfFileVersionSelected){nrfFileVersion?.btFile?.isPrototype}else{isPrototype}
            val newestFileSet4 = firmwareFileManager.getNewestFileSet(bootLoaderBaseFileName, targetIsPrototype2,  checker, mspIC1FileSpec!!.unitSubstrateNo(), true)
            val softDeviceBaseFileName = bootPatchBaseFileName[DfuFileType.SoftDevice.rawValue]
            val targetIsPrototype3 = if(nrfFileVersionSelected){nrfFileVersion?.sdFile?.isPrototype}else{isPrototype}
            val newestFileSet5  = firmwareFileManager.getNewestFileSet(softDeviceBaseFileName, targetIsPrototype3,   checker, mspIC1FileSpec!!.unitSubstrateNo(), true)
            // The three nRF files are added together or not at all; for example, a missing soft
            // device leaves out the application and boot loader as well.
            if (newestFileSet3 != null && newestFileSet4 != null && newestFileSet5 != null) {
                firmwareFileSet[FirmwareFileType.APPLICATION] = newestFileSet3
                firmwareFileSet[FirmwareFileType.BOOT_LOADER] = newestFileSet4
                firmwareFileSet[FirmwareFileType.SOFT_DEVICE] = newestFileSet5
                // Returns even when both MSP lookups failed, and then the set holds only the three
                // nRF files.
                return firmwareFileSet
            }else{
                return if(success) firmwareFileSet else null
            }
        }

        dcasFileSpec?.let { dcasFile ->

            if (isGetBootPatch && bootPatchSpec != null) {
                // Maps boot patch keys to base names; from each set found, only the entry under
                // that same key is copied.
                val bootPatchFileNames = deps.firmwareFileUtil.getBootPatchFileName(bootPatchSpec)
                val ss = SubstrateFirmwareFileSet()
                for (bp in bootPatchFileNames) {
                    // Boot patch lookups pass null for the prototype flag instead of isPrototype.
                    val s = firmwareFileManager.getNewestFileSet(bp.value, null, checker, bootPatchSpec.unitSubstrateNo())
                    if (s != null) {
                        ss.add(bp.key, s[bp.key]!!)
                    }
                }
                // The BOOT_PATCH slot is filled only when at least one boot patch file was found.
                if (ss.getCount() > 0) {
                    firmwareFileSet[FirmwareFileType.BOOT_PATCH] = ss
                }
            }

            // Without Renesas, this follows the same nRF three-file logic as the MSP branch, using
            // the DCAS substrate number.
            if (renesasSpec == null) {

                val mcuFileSet = firmwareFileManager.getNewestFileSet(dcasFile.baseFileName, isPrototype, checker, dcasFile.unitSubstrateNo())
                if (mcuFileSet != null) {
                    firmwareFileSet[FirmwareFileType.DCAS] = mcuFileSet
                    success =true
                }
                val bootPatchBaseFileName = wirelessChipSpec?.fileSpec?.downloadFileName
                if (bootPatchBaseFileName == null) {
                    // Boot patch files alone do not set success, so a missing DCAS file with no
                    // DFU map returns null even if boot patch files were collected.
                    return if(success) firmwareFileSet else null
                }
                val applicationBaseFileName = bootPatchBaseFileName[DfuFileType.Application.rawValue]
                val targetIsPrototype1 = if(nrfFileVersionSelected){nrfFileVersion?.appFile?.isPrototype}else{isPrototype}
                val newestFileSet3 = firmwareFileManager.getNewestFileSet(applicationBaseFileName, targetIsPrototype1, checker, dcasFile.unitSubstrateNo(), true)
                val bootLoaderBaseFileName = bootPatchBaseFileName[DfuFileType.BootLoader.rawValue]
                val targetIsPrototype2 = if(nrfFileVersionSelected){nrfFileVersion?.btFile?.isPrototype}else{isPrototype}
                val newestFileSet4 = firmwareFileManager.getNewestFileSet(bootLoaderBaseFileName, targetIsPrototype2,  checker, dcasFile.unitSubstrateNo(), true)
                val softDeviceBaseFileName = bootPatchBaseFileName[DfuFileType.SoftDevice.rawValue]
                val targetIsPrototype3 = if(nrfFileVersionSelected){nrfFileVersion?.sdFile?.isPrototype}else{isPrototype}
                val newestFileSet5  = firmwareFileManager.getNewestFileSet(softDeviceBaseFileName, targetIsPrototype3,   checker, dcasFile.unitSubstrateNo(), true)
                if (newestFileSet3 != null && newestFileSet4 != null && newestFileSet5 != null) {
                    firmwareFileSet[FirmwareFileType.APPLICATION] = newestFileSet3
                    firmwareFileSet[FirmwareFileType.BOOT_LOADER] = newestFileSet4
                    firmwareFileSet[FirmwareFileType.SOFT_DEVICE] = newestFileSet5
                    return firmwareFileSet
                }else{
                    return if(success) firmwareFileSet else null
                }
            }else{
                // Unlike the lookup without Renesas, this DCAS lookup passes a trailing true.
                val mcuFileSet = firmwareFileManager.getNewestFileSet(dcasFile.baseFileName, isPrototype, checker, dcasFile.unitSubstrateNo(), true)
                if (mcuFileSet != null) {
                    firmwareFileSet[FirmwareFileType.DCAS] = mcuFileSet
                    success =true
                }
                // The Renesas file is looked up with the DCAS substrate number, not one from
                // renesasSpec.
                val renesasFileSet = firmwareFileManager.getNewestFileSet(renesasSpec.fileSpec.baseFileName, isPrototype, checker, dcasFile.unitSubstrateNo(), true)
                if (renesasFileSet != null) {
                    firmwareFileSet[FirmwareFileType.RENESAS] = renesasFileSet
                    // A found Renesas file returns the set even when the DCAS file was missing.
                    return firmwareFileSet
                }else{
                    return if(success) firmwareFileSet else null
                }
            }
        }

        // Reached only when the unit has neither the MSP pair nor a DCAS spec.
        wirelessChipSpec?.let { spec ->

            val bootPatchBaseFileName = spec.fileSpec.downloadFileName
            if (bootPatchBaseFileName == null) {
                // A wireless spec without a DFU name map gives null, not an empty set.
                return null
            }
            val applicationBaseFileName = bootPatchBaseFileName[DfuFileType.Application.rawValue]
            val targetIsPrototype1 = if(nrfFileVersionSelected){nrfFileVersion?.appFile?.isPrototype}else{isPrototype}
            val newestFileSet3 = firmwareFileManager.getNewestFileSet(applicationBaseFileName, targetIsPrototype1, checker, spec.fileSpec.unitSubstrateNo(), true)
            val bootLoaderBaseFileName = bootPatchBaseFileName[DfuFileType.BootLoader.rawValue]
            val targetIsPrototype2 = if(nrfFileVersionSelected){nrfFileVersion?.btFile?.isPrototype}else{isPrototype}
            // Only the application and boot loader are looked up here, not the soft device.
            val newestFileSet4 = firmwareFileManager.getNewestFileSet(bootLoaderBaseFileName, targetIsPrototype2,  checker, spec.fileSpec.unitSubstrateNo(), true)
            // NO SOFT DEVICE.
            if (newestFileSet3 != null ) {
                // Null when no power meter is connected or it is not a PowerMeterUnit, and then
                // the branch falls through to the final null.
                val nrfOnlyUnit = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit
                // powerMeter がnrfのみの場合はアプリケーション(とブートローダー)を更新する
                if(nrfOnlyUnit == true) {
                    firmwareFileSet[FirmwareFileType.APPLICATION] = newestFileSet3
                    // The boot loader is optional here, so an application-only set can be
                    // returned.
                    if (newestFileSet4 != null) {
                        firmwareFileSet[FirmwareFileType.BOOT_LOADER] = newestFileSet4
                    }
                    return firmwareFileSet
                }
            }

        }
        // Also returned when the wireless application file is missing or the power meter is not
        // nRF-only.
        return null
    }
    /**
     * Always five entries in a fixed order, with null for each absent spec; the boot patch spec is
     * not included, and the wireless entry is its baseFileName, not its downloadFileName.
     */
    fun getAllFileBaseNames():List<String?>{
        return listOf(
            dcasFileSpec?.baseFileName,
            renesasSpec?.fileSpec?.baseFileName,
            wirelessChipSpec?.fileSpec?.baseFileName,
            mspIC1FileSpec?.baseFileName,
            mspIC2FileSpec?.baseFileName,
        )
    }



}
