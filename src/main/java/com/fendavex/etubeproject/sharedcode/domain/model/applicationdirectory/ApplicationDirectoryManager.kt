/*
 * Resolves absolute paths for the app's storage folders from a base directory and a cache
 * directory, and creates those folders on demand. Most paths are one ApplicationDirectoryType
 * subfolder of the base directory. Some are nested under another type's folder, and the temp
 * folder sits beside the base directory rather than inside it. The assist-profile and
 * teeth-pattern paths build a file or folder name from domain data. The bike-skin and my-bike
 * locations also depend on the repository's current userID. getDirectoryPath maps each type to its
 * path, and makeDirectories walks every type through it to create the folders.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDirectory
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeDirectory
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PreviousDataDirectory
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkinDirectory
import com.fendavex.etubeproject.sharedcode.repository

/**
 * Holds no mutable state; every getter recomputes its path from the two constructor strings, so
 * nothing is cached between calls.
 */
class ApplicationDirectoryManager(
    val baseDirectory: String,
    private val cacheDirectory: String
) {

    /**
     * Creates the folder and any missing parents. Any exception is rethrown wrapped in a plain
     * Exception, so callers see the original only as its cause.
     */
    private fun createSubDirectoryIfNotExists(subDirectory: CommonFile) {
        try {
            if (!subDirectory.exists()) {
                subDirectory.mkdirs()
            }
        }
        catch (e: Exception) {
            throw Exception(e)
        }
    }

    private fun getAssistProfileDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.ASSIST_PROFILE)

    /**
     * Returns null only for the two old synchronized-map types. Because of that, makeDirectories
     * and the public type overload never create those folders, although their path getters still
     * resolve.
     */
    private fun getDirectoryPath(directoryType:ApplicationDirectoryType): String? {
        val directoryPath = when (directoryType) {
            ApplicationDirectoryType.FIRMWARE -> getFirmwareDirectoryPath()
            ApplicationDirectoryType.ALL_FW -> getAllFWDirectoryPath()
            ApplicationDirectoryType.LOG -> getLogDirectoryPath()
            ApplicationDirectoryType.PRESET -> getPresetDirectoryPath()
            ApplicationDirectoryType.DATA -> getDataDirectoryPath()
            ApplicationDirectoryType.TEMP -> getTempDirectoryPath()
            ApplicationDirectoryType.DATA_UNIT -> getDataUnitDirectoryPath()
            ApplicationDirectoryType.DATA_ERROR_LOG -> getErrorLogDirectoryPath()
            ApplicationDirectoryType.UNIT_LOG -> getUnitLogDirectoryPath()
            ApplicationDirectoryType.WARRANTY -> getWarrantyDirectoryPath()
            ApplicationDirectoryType.SYNCHRONIZED -> getSynchronizedDirectoryPath()
            ApplicationDirectoryType.SYNCHRONIZED_FOR_12 -> getSynchronizedFor12DirectoryPath()
            ApplicationDirectoryType.MY_BIKE -> getSubDirectoryPath(ApplicationDirectoryType.MY_BIKE)
            ApplicationDirectoryType.PREVIOUS_BIKE -> getSubDirectoryPath(ApplicationDirectoryType.PREVIOUS_BIKE)
            ApplicationDirectoryType.OTHER_BIKE -> getSubDirectoryPath(ApplicationDirectoryType.OTHER_BIKE)
            ApplicationDirectoryType.WEB_API -> getSubDirectoryPath(ApplicationDirectoryType.WEB_API)
            ApplicationDirectoryType.BATTERY -> getSubDirectoryPath(ApplicationDirectoryType.BATTERY)
            ApplicationDirectoryType.OTHER_PRODUCT -> getSubDirectoryPath(ApplicationDirectoryType.OTHER_PRODUCT)
            ApplicationDirectoryType.ERROR_ID -> getErrorIdDirectoryPath()
            ApplicationDirectoryType.UNIT_IMAGE -> getSubDirectoryPath(ApplicationDirectoryType.UNIT_IMAGE)
            ApplicationDirectoryType.ASSIST_PROFILE -> getAssistProfileDirectoryPath()
            ApplicationDirectoryType.BIKE_SKIN -> getSubDirectoryPath(ApplicationDirectoryType.BIKE_SKIN)
            ApplicationDirectoryType.OLD_SYNCHRONIZED_MAP,
            ApplicationDirectoryType.OLD_SYNCHRONIZED_MAP_ROAD -> null
        }
        return directoryPath
    }

    /**
     * Joins the type's directory name onto baseDirectory and returns the absolute form; it does
     * not check or create anything on disk.
     */
    private fun getSubDirectoryPath(directoryType:ApplicationDirectoryType): String {
        val makeCommonFile = makeCommonFile(baseDirectory, directoryType.directory)
        return makeCommonFile.absolutePath
    }

    private fun getSynchronizedDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.SYNCHRONIZED)
    private fun getSynchronizedFor12DirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.SYNCHRONIZED_FOR_12)

    /**
     * Builds the name from the eco, trail and boost start levels in that order. For example,
     * levels 1, 2 and 3 give "e1_n2_h3".
     */
    private fun makeAssistProfileName(data: BasicModeUnitData): String {
        return "e${data.eco.assistStartLevel.value}_n${data.trail.assistStartLevel.value}_h${data.boost.assistStartLevel.value}"
    }

    /**
     * Does nothing for types whose path resolves to null.
     */
    fun createSubDirectoryIfNotExists(directoryType: ApplicationDirectoryType) {
        val path = getDirectoryPath(directoryType)
        if (path != null) {
            val dir = CommonFile(path)
            createSubDirectoryIfNotExists(dir)
        }
    }

    /**
     * Accepts any path string, including ones outside baseDirectory.
     */
    fun createSubDirectoryIfNotExists(directoryPath: String) {
            val dir = CommonFile(directoryPath)
            createSubDirectoryIfNotExists(dir)
    }

    fun createTeethPatternsDirectoryIfNotExists(fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern) {
        val dirPath = getTeethPatternsDirectoryPath(fcTeethPattern, csTeethPattern)
        createSubDirectoryIfNotExists(CommonFile(dirPath))
    }

    fun getAllFWDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.ALL_FW)

    /**
     * Names the file "max-min-p1-p2" inside the assist-profile folder. Each profile part comes
     * from makeAssistProfileName for basic data or from the single start level for fine-tune data.
     * For example, max 80, min 20, a fine-tune profile with level 3 and a basic profile with
     * levels 1, 2 and 3 trace to "80-20-3-e1_n2_h3". Any other profile type throws
     * IllegalArgumentException.
     */
    fun getAssistProfileDirectoryPath(
        maxTorqueMinMax: MaxTorqueMinMax,
        oemProfile1: AssistProfileUnitData,
        oemProfile2: AssistProfileUnitData
    ): String {
        val assistProfileDirectoryPath =
            getAssistProfileDirectoryPath()
        var fileName =
            "${maxTorqueMinMax.max}-${maxTorqueMinMax.min}-"
        listOf(oemProfile1, oemProfile2).forEach {
            when (it) {
                is BasicModeUnitData -> {
                    fileName += makeAssistProfileName(it)
                }
                is FineTuneModeUnitData -> {
                    fileName += "${it.assistStartLevel.value}"
                }
                else -> throw IllegalArgumentException("BasicModeUnitDataまたはFineTuneModeUnitDataにキャスト不可")
            }
            // The separator goes after the first profile only. This test uses equality, so if both
            // profiles compare equal a dash follows each, and the name ends with "-".
            if (it == oemProfile1) {
                fileName += "-"
            }
        }
        return makeCommonFile(assistProfileDirectoryPath, fileName).absolutePath
    }

    fun getBikeSkinDirPath(): String? {
        val bikeSkinDirectory = getBikeSkinDirectory() ?: return null
        return bikeSkinDirectory.dirPath
    }

    /**
     * Returns null when no userID is set, so skins are only resolved per user.
     */
    fun getBikeSkinDirectory(): BikeSkinDirectory? {
        val userID = repository.userID ?: return null
        return BikeSkinDirectory(getSubDirectoryPath(ApplicationDirectoryType.BIKE_SKIN), userID)
    }

    fun getBatteryDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.BATTERY)

    fun getDataDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.DATA)

    /**
     * Nested one level below the DATA folder rather than directly under the base directory.
     */
    fun getDataUnitDirectoryPath() = makeCommonFile(getSubDirectoryPath(ApplicationDirectoryType.DATA), ApplicationDirectoryType.DATA_UNIT.directory).absolutePath

    fun getErrorIdDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.ERROR_ID)

    fun getErrorLogDirectoryPath() = makeCommonFile(getSubDirectoryPath(ApplicationDirectoryType.DATA), ApplicationDirectoryType.DATA_ERROR_LOG.directory).absolutePath

    fun getFirmwareDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.FIRMWARE)

    fun getLogDirectoryPath(): String {
        return getSubDirectoryPath(ApplicationDirectoryType.LOG)
    }

    /**
     * Only MY_BIKE depends on the userID and can yield null; OTHER_BIKE always resolves.
     */
    fun getMyBikeDirPath(type: MyBikeType): String? {
        return when (type) {
            MyBikeType.MY_BIKE -> {
                val myBikeDirectory = getMyBikeDirectory() ?: return null
                myBikeDirectory.dirPath
            }
            MyBikeType.OTHER_BIKE -> {
                getSubDirectoryPath(ApplicationDirectoryType.OTHER_BIKE)
            }
        }
    }

    fun getMyBikeDirectory(): MyBikeDirectory? {
        val userID = repository.userID ?: return null
        return  MyBikeDirectory(getSubDirectoryPath(ApplicationDirectoryType.MY_BIKE), userID)
    }

    fun getOldSynchronizedMapDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.OLD_SYNCHRONIZED_MAP)

    /**
     * This road folder is nested inside the old synchronized-map folder, but neither is created by
     * makeDirectories.
     */
    fun getOldSynchronizedMapRoadDirectoryPath() = makeCommonFile(getSubDirectoryPath(ApplicationDirectoryType.OLD_SYNCHRONIZED_MAP), ApplicationDirectoryType.OLD_SYNCHRONIZED_MAP_ROAD.directory).absolutePath

    fun getOtherBikeDirectory() = OtherBikeDirectory(getSubDirectoryPath(ApplicationDirectoryType.OTHER_BIKE))

    fun getOtherProductDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.OTHER_PRODUCT)

    fun getPresetDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.PRESET)

    fun getPreviousDataDirectory() = PreviousDataDirectory(getSubDirectoryPath(ApplicationDirectoryType.PREVIOUS_BIKE))

    fun getTeethPatternsDirectoryPath(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern
    ): String {
        // Twelve-tooth cassette patterns get their own synchronized folder, and all others use the
        // default one. Inside it, the folder is named "fc-cs" from the two preset values.
        val subDir =
            if (!csTeethPattern.isTwelveTeeth) getSynchronizedDirectoryPath() else getSynchronizedFor12DirectoryPath()
        return makeCommonFile(
            subDir,
            "${fcTeethPattern.presetValue}-${csTeethPattern.presetValue}"
        ).absolutePath
    }

    /**
     * Resolves against the parent of baseDirectory, so the temp folder is a sibling of the base
     * folder. A base directory with no parent makes parentFile null here.
     */
    fun getTempDirectoryPath() = makeCommonFile(CommonFile(baseDirectory).parentFile.absolutePath, ApplicationDirectoryType.TEMP.directory).absolutePath

    /**
     * Points into cacheDirectory and creates nothing, so the caller must write the file itself.
     */
    fun getTemporaryPath(fileName: String) = makeCommonFile(cacheDirectory, fileName).absolutePath

    fun getUnitImageDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.UNIT_IMAGE)

    fun getUnitLogDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.UNIT_LOG)

    fun getWarrantyDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.WARRANTY)

    fun getWebApiDirectoryPath() = getSubDirectoryPath(ApplicationDirectoryType.WEB_API)

    // Property forms of the getters above, as most of their callers read them.
    val batteryDirectoryPath: String @JvmName("batteryDirectoryPathValue") get() = getBatteryDirectoryPath()
    /**
     * Each read calls its getter again, so the skin and my-bike properties build a new object
     * every time and return null whenever userID is unset.
     */
    val bikeSkinDirectory: BikeSkinDirectory? @JvmName("bikeSkinDirectoryValue") get() = getBikeSkinDirectory()
    val bikeSkinDirPath: String? @JvmName("bikeSkinDirPathValue") get() = getBikeSkinDirPath()
    val dataUnitDirectoryPath: String @JvmName("dataUnitDirectoryPathValue") get() = getDataUnitDirectoryPath()
    val errorIdDirectoryPath: String @JvmName("errorIdDirectoryPathValue") get() = getErrorIdDirectoryPath()
    val firmwareDirectoryPath: String @JvmName("firmwareDirectoryPathValue") get() = getFirmwareDirectoryPath()
    val logDirectoryPath: String @JvmName("logDirectoryPathValue") get() = getLogDirectoryPath()
    val myBikeDirectory: MyBikeDirectory? @JvmName("myBikeDirectoryValue") get() = getMyBikeDirectory()
    val oldSynchronizedMapDirectoryPath: String @JvmName("oldSynchronizedMapDirectoryPathValue") get() = getOldSynchronizedMapDirectoryPath()
    val oldSynchronizedMapRoadDirectoryPath: String @JvmName("oldSynchronizedMapRoadDirectoryPathValue") get() = getOldSynchronizedMapRoadDirectoryPath()
    val otherProductDirectoryPath: String @JvmName("otherProductDirectoryPathValue") get() = getOtherProductDirectoryPath()
    val unitImageDirectoryPath: String @JvmName("unitImageDirectoryPathValue") get() = getUnitImageDirectoryPath()

    /**
     * Visits the types in declaration order and stops at the first folder that fails, leaving
     * later ones uncreated.
     */
    fun makeDirectories() {
        ApplicationDirectoryType.values().forEach {
            val path = getDirectoryPath(it)
            if (path != null) {
                try {
                    createSubDirectoryIfNotExists(CommonFile(path))
                } catch (e: Exception) {
                    // Prints the failure before rethrowing. The exception arrives here already
                    // wrapped once, so the rethrown one is wrapped twice.
                    print("makeDirectory failed: $e")
                    throw Exception(e)
                }
            }
        }
    }
}
