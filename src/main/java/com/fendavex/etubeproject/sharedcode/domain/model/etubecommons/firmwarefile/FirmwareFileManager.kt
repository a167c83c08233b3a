package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareFileName
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * The downloaded firmware files, grouped into file sets: one set per unit type (base file name)
 * and version, holding one file per substrate number. A file is named
 * "[substrate digit]<base name>.<version>.<extension>"; without a leading digit the substrate is 1.
 * reload() reads the directories again.
 */
class FirmwareFileManager(private val dirType: DirType = DirType.FIRMWARE) {
    /**
     * Directories the files are read from: the firmware directory, or it and the battery one.
     */
    enum class DirType {
        FIRMWARE,
        ALL,
    }

    /**
     * Substrate numbers a unit type's file set must hold, by base file name.
     */
    var requiredUnitSubstrates: Map<String, List<Byte>>? = null

    /**
     * Base file names of the units whose main micro controller is a DCAS-X.
     */
    var requiredUnitTypeDcasX: List<String>? = null

    private var fileSets: MutableMap<String, MutableList<SubstrateFirmwareFileSet>> = emptyFileSets()
    private var isLoaded = false

    fun reload() {
        val sets = emptyFileSets()
        directories().forEach { directory ->
            CommonFile(directory).listFiles().forEach { file -> add(sets, file) }
        }
        // Newest first within each unit type.
        sets.values.forEach { it.sortDescending() }
        fileSets = sets
        isLoaded = true
    }

    /**
     * The newest file set of unitType: of the given prototype state (any when null), accepted by
     * checker, holding the substrates substrateNos (or the unit type's required substrates) -
     * all of them, or any one when isAnySubstrate. isApOnly marks lookups for the nRF chip's own
     * files, which carry no substrate number.
     */
    fun getNewestFileSet(
        unitType: String?,
        isPrototype: Boolean?,
        checker: (SubstrateFirmwareFileSet) -> Boolean = ::acceptAll,
        substrateNos: List<Byte> = emptyList(),
        isAnySubstrate: Boolean = false,
        isApOnly: Boolean = false,
    ): SubstrateFirmwareFileSet? {
        val required = if (isApOnly) emptyList() else substrateNos.ifEmpty {
            unitType?.let { requiredUnitSubstrates?.get(it) } ?: emptyList()
        }
        return getAllFileSet(unitType, null, checker)?.firstOrNull { set ->
            (isPrototype == null || set.version.isPrototype == isPrototype) &&
                (required.isEmpty() || if (isAnySubstrate) set.containsSubstrateNo(true, required) else set.containsSubstrateNo(required))
        }
    }

    /**
     * All file sets of unitType accepted by checker, newest first; null when there is none.
     * eBike false leaves out the sets read from the battery (e-bike) directory.
     */
    fun getAllFileSet(
        unitType: String?,
        eBike: Boolean? = null,
        checker: (SubstrateFirmwareFileSet) -> Boolean,
    ): List<SubstrateFirmwareFileSet>? {
        unitType ?: return null
        if (!isLoaded) reload()
        val batteryDirectory = CommonFile(applicationDirectoryManager.getBatteryDirectoryPath()).absolutePath
        return fileSets[unitType]
            ?.filter { set ->
                eBike != false || set.getAllFiles().none { it.filePath.startsWith(batteryDirectory) }
            }
            ?.filter(checker)
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Whether a file set of fileName in version holds all of substrateNos.
     */
    fun contains(fileName: String, version: FirmwareVersion?, substrateNos: List<Byte>): Boolean =
        getAllFileSet(fileName, null, ::acceptAll)?.any {
            it.version == version && it.containsSubstrateNo(substrateNos)
        } ?: false

    private fun directories(): List<String> = when (dirType) {
        DirType.FIRMWARE -> listOf(applicationDirectoryManager.getFirmwareDirectoryPath())
        DirType.ALL -> listOf(
            applicationDirectoryManager.getFirmwareDirectoryPath(),
            applicationDirectoryManager.getBatteryDirectoryPath(),
        )
    }

    private fun add(sets: MutableMap<String, MutableList<SubstrateFirmwareFileSet>>, file: CommonFile) {
        val name = file.name
        val baseName = FirmwareFileName(name).baseName.takeIf { it.isNotEmpty() } ?: return
        val versionText = VERSION_REGEX.find(name)?.groupValues?.get(1) ?: return
        val version = FirmwareVersion.from(versionText) ?: return
        val substrateNo: Byte = name.first().takeIf { it in '0'..'9' }?.let { (it - '0').toByte() } ?: 1
        val firmwareFile = firmwareFileFromFilePath(file.absolutePath, baseName, version)
        val list = sets.getOrPut(baseName) { mutableListOf() }
        val set = list.firstOrNull { it.version == version }
            ?: SubstrateFirmwareFileSet().also {
                it.version = version
                list.add(it)
            }
        set.add(substrateNo, firmwareFile)
    }

    companion object {
        private val VERSION_REGEX = Regex("""\.([0-9]+(?:\.[0-9]+){2,3})\.[a-zA-Z]{3}$""")

        /** The default checker: accepts every file set. */
        fun acceptAll(fileSet: SubstrateFirmwareFileSet): Boolean = true

        /** An empty cache of file sets by unit type. */
        fun emptyFileSets(): MutableMap<String, MutableList<SubstrateFirmwareFileSet>> = mutableMapOf()
    }
}
