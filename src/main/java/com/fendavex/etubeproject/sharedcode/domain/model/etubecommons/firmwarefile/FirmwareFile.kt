/*
 * Loads a firmware file from disk, decrypts it and cuts named fields ("embed infos") out of the
 * binary into a map that the typed getters read. Construction does all the work: the base init
 * reads and decrypts the file, asks the subclass for its embed info list, and slices each field at
 * its address and length. Fields whose supportVersion is newer than the file's version are stored
 * as null. Getters such as seriesNo, getMiconVersion and requiredAppVersion read that map and fall
 * back to 0xFF or a default FirmwareVersion when a field is missing. The companion factory picks
 * the subclass for a FirmwareFileType, and getFirmwareFileType derives that type from the unit
 * type string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.shr
import util001.framework.init.JA

/**
 * Firmwareファイル
 *
 * @param filePath ファイルパス
 * @param unitType 部品識別コード
 * @param version バージョン
 */
abstract class FirmwareFile protected constructor(
    val filePath: String,
    val unitType: String,
    val version: FirmwareVersion
) : Comparable<FirmwareFile> {

    /**
     * Assigned last in init, whether or not the file exists.
     */
    val versionText: String

    /**
     * Size of the decrypted data, not the file on disk; stays 0 when the file is missing or
     * decryption yields null.
     */
    var fileSize: Long = 0L
        private set
    var binaryData: ByteArray? = null
        private set

    /**
     * Null when the file was missing at construction and an empty map after reset. Otherwise it
     * holds one entry per named embed info that could be sliced, with a null value where the file
     * version is too old for that field.
     */
    var embedInfoGetters: MutableMap<String, ByteArray?>? = null
        private set

    /**
     * This runs inside the base constructor and calls the abstract getEmbedInfos, so an override must
     * not depend on subclass fields set in the subclass constructor, which are still unset here.
     */
    init {
        val file = CommonFile(filePath)
        // When the file is missing, binaryData and embedInfoGetters stay null, so every embed
        // getter returns its fallback.
        if (file.exists()) {
            val data: ByteArray = file.readBytes()
            this.binaryData = deps.decryptor.decryptFirmwareFile(data, file.name)
            fileSize = binaryData?.size?.toLong() ?: 0
            // Must follow the binaryData assignment, because the slicing reads this.binaryData.
            initializeEmbedInfoGetters()
        }
        versionText = version.toString()
    }

    /** ファイル種別 */
    abstract val fileType: FirmwareFileType
    /** 埋め込み情報リスト */
    abstract fun getEmbedInfos(): List<EmbedInfo>

    /** 埋め込み情報を含むかどうか */
    val isIncludeEmbedInfo: Boolean
        get() {
            // False when SeriesNo is absent, empty or unsupported, and also when the stored byte
            // really is 0xFF.
            val seriesNo = this.seriesNo
            return seriesNo != 0xFF.toByte()
        }

    /** バイナリデータ */
    val requireBinaryData: ByteArray
        get() = binaryData!!

    /** SeriesNo(不正値の場合は0xFF) */
    val seriesNo: Byte
        get() = getEmbedData1(EmbedInfoNames.SERIES_NO) ?: 0xff.toByte()

    /** UnitNo(不正値の場合は0xFF) */
    val unitNo: Byte
        get() = getEmbedData1(EmbedInfoNames.UNIT_NO) ?: 0xff.toByte()

    /** MiconGenerationNo(不正値の場合は0xFF) */
    val miconGenerationNo: Byte
        get() = getEmbedData1(EmbedInfoNames.MICON_GENERATION_NO) ?: 0xff.toByte()

    /** DCASVERSION(不正値の場合は0xFF) */
    val dcasVersion: Byte
        get() = getEmbedData1(EmbedInfoNames.DCAS_VERSION) ?: 0xff.toByte()

    /** 対象品が必要とするアプリのバージョン */
    val requiredAppVersion: FirmwareVersion
        get() {
            // Needs at least three bytes. They are widened with toInt without unsigned conversion,
            // so [2, 5, 0] gives 2.5.0 but a byte 0x80 or above gives a negative component.
            val data = getEmbedData(EmbedInfoNames.REQUIRED_APP_VERSION)
            return if (data != null && data.size >= 3) {
                FirmwareVersion(data[0].toInt(), data[1].toInt(), data[2].toInt())
            } else {
                FirmwareVersion()
            }
        }

    /** 比較対象のソフトウェアバージョン */
    open fun getMiconVersion(): FirmwareVersion =
        getFirmwareVersion(EmbedInfoNames.VERSION_MAJOR_MINOR, EmbedInfoNames.VERSION_SUB_MINOR, EmbedInfoNames.VERSION_REVISION)

    /** 互換性バージョン */
    fun getCompatibleVersion(): FirmwareVersion =
        getFirmwareVersion(EmbedInfoNames.COMPATIBLE_VERSION_MAJOR_MINOR, EmbedInfoNames.COMPATIBLE_VERSION_SUB_MINOR, EmbedInfoNames.COMPATIBLE_VERSION_REVISION)

    /** 一貫性が取れたバージョン情報を持つかどうか */
    fun isValidVersionConsistency(): Boolean =
        version.toInteger(3) == getMiconVersion().toInteger(3)

    /** 埋め込み情報ファイルをリセットする */
    fun reset() {
        // After this, requireBinaryData throws and every embed getter returns its fallback,
        // because the map is empty rather than null.
        fileSize = 0L
        binaryData = null
        embedInfoGetters = mutableMapOf()
    }

    /**
     * 指定された名前の埋め込み情報を取得する
     * @param embedInfoName 埋め込み情報名
     * @return バイトデータ（取得できなかった場合はnullを返す）
     */
    protected fun getEmbedData(embedInfoName: String): ByteArray? {
        // Returns null both for an absent key and for a key stored with a null value; callers
        // cannot tell these apart.
        if (embedInfoGetters == null) return null
        return if (embedInfoGetters!!.containsKey(embedInfoName)) embedInfoGetters!![embedInfoName] else null
    }

    /**
     * データバイトを１バイトに変換して取得
     */
    private fun getEmbedData1(embedInfoName: String): Byte? {
        val data = getEmbedData(embedInfoName) ?: return null
        // Only the first byte is used, even when the field is longer.
        return if (data.isEmpty()) null else data[0]
    }

    /**
     * 指定された情報をもとにバージョン情報を取得
     * @param keyMajorMinor Major/Minorのキー
     * @param keySubMinor SubMinorのキー
     * @param keyRevision Revisionのキー
     * @return バージョン情報（取得できなかった場合は既定値）
     */
    private fun getFirmwareVersion(keyMajorMinor: String, keySubMinor: String, keyRevision: String): FirmwareVersion {
        var major: Byte = 0
        var minor: Byte = 0
        // Major and minor are packed as nibbles in one byte: 0x25 gives major 2, minor 5. If this
        // key is missing, both stay 0 and a version is still built.
        getEmbedData(keyMajorMinor)?.first()?.let{ data ->
            major = (data.toInt() shr 4 and 0xF).toByte()
            minor = (data.toInt() and 0xF).toByte()
        }
        val data2 = getEmbedData(keySubMinor)
        val data3 = getEmbedData(keyRevision)
        // A missing or empty sub-minor or revision field discards the whole result, including any
        // major/minor already read.
        return if (data2 == null || data2.isEmpty() || data3 == null || data3.isEmpty()) {
            FirmwareVersion()
        } else {
            // toUByte keeps bytes unsigned, so 0xC8 becomes 200 rather than -56.
            FirmwareVersion(major.toInt(), minor.toInt(), data2[0].toUByte().toInt(), data3[0].toUByte().toInt())
        }
    }

    /** 埋め込み情報を初期化 */
    private fun initializeEmbedInfoGetters() {
        embedInfoGetters = mutableMapOf()
        val embedInfos = this.getEmbedInfos()
        // For the three Nordic types, fields are sliced from the image NordicFirmware.convert
        // produces, so their addresses refer to that image. All other types are sliced from the
        // decrypted data directly. The type is recomputed from unitType rather than taken from
        // fileType.
        val binaryData = when (getFirmwareFileType(unitType)) {
            FirmwareFileType.BOOT_LOADER,
            FirmwareFileType.SOFT_DEVICE,
            FirmwareFileType.APPLICATION -> {
                this.binaryData?.let { data ->
                    val length = NordicFirmware.calculateBinLength(data)
                    NordicFirmware.convert(data, length)
                }
            }
            else -> this.binaryData
        }

        embedInfos.forEach { embedInfo ->
            try {
                // A field is read only when the file's version is at least the field's
                // supportVersion; otherwise it is stored as null.
                val fileVersion = this.version.toInteger()
                val supportVersion = embedInfo.supportVersion.toInteger()
                val data =
                    if (fileVersion >= supportVersion) {
                        // An embed info without an address is read from offset 0.
                        val address = embedInfo.address?.toInt() ?: 0
                        if (binaryData != null) {
                            // An address of 0x10 with length 2 yields bytes 16 and 17. A range
                            // past the end throws IndexOutOfBoundsException, and the field is then
                            // left out of the map.
                            binaryData.sliceArray(address until address + embedInfo.length)
                        } else {
                            // With no data, a zero-filled array is stored, so the one-byte getters
                            // return 0 rather than their 0xFF fallback.
                            ByteArray(embedInfo.length)
                        }
                    } else {
                        null
                    }
                // Embed infos without a name are read but never stored.
                embedInfo.name?.let { embedInfoGetters!![it] = data }
            } catch (e: IndexOutOfBoundsException) {
                // The failing field is skipped and the loop continues with the remaining ones.
                Log.exceptionLog(e)
            }
        }
    }

    /** バージョン比較 */
    override fun compareTo(other: FirmwareFile): Int =
        this.version.toInteger() - other.version.toInteger()

    /** ファイル名の返却 */
    override fun toString(): String =
        "<${CommonFile(filePath).name}>"

    companion object {

        /**
         * The JvmName gives the generated getter a different JVM name, so it does not clash with
         * getRequiredAppVersionSupportVersion below.
         */
        val requiredAppVersionSupportVersion = FirmwareVersion(2, 5, 0)
            @JvmName("requiredAppVersionSupportVersionValue") get

        /**
         * Maps each FirmwareFileType to one subclass. Because this when is an expression over the
         * enum, adding a type means adding a branch here.
         */
        fun create(
            firmwareFileType: FirmwareFileType,
            filePath: String,
            unitType: String,
            version: FirmwareVersion
        ): FirmwareFile =
            when (firmwareFileType) {
                FirmwareFileType.DCAS -> DcasFirmwareFile(filePath, unitType, version)
                FirmwareFileType.DCASX -> DcasxFirmwareFile(filePath, unitType, version)
                FirmwareFileType.RENESAS -> RenesasFirmwareFile(filePath, unitType, version)
                FirmwareFileType.BOOT_PATCH -> BootLoaderFirmwareFile(filePath, unitType, version)
                FirmwareFileType.BOOT_LOADER -> NordicBootLoaderFirmwareFile(filePath, unitType, version)
                FirmwareFileType.SOFT_DEVICE -> NordicSoftDeviceFirmwareFile(filePath, unitType, version)
                FirmwareFileType.APPLICATION -> NordicApplicationFirmwareFile(filePath, unitType, version)
                FirmwareFileType.SOFT_DEVICE_KEY -> SoftDeviceKeyFile(filePath, unitType, version)
                FirmwareFileType.MSP_IC_1 -> MspIc1FirmwareFile(filePath, unitType, version)
                FirmwareFileType.MSP_IC_2 -> MspIc2FirmwareFile(filePath, unitType, version)
            }

        fun getRequiredAppVersionSupportVersion(): FirmwareVersion = requiredAppVersionSupportVersion
    }

    class EmbedInfoNames {
        companion object {
            const val MICON_GENERATION_NO = "MiconGenerationNo"
            const val SERIES_NO = "SeriesNo"
            const val UNIT_NO = "UnitNo"
            const val DCAS_VERSION = "DCASVersion"
            const val VERSION_SUB_MINOR = "VersionSubMinor"
            const val VERSION_REVISION = "VersionRevision"
            const val VERSION_MAJOR_MINOR = "VersionMajorMinor"
            const val COMPATIBLE_VERSION_SUB_MINOR = "CompatibleVersionSubMinor"
            const val COMPATIBLE_VERSION_MAJOR_MINOR = "CompatibleVersionMajorMinor"
            const val COMPATIBLE_VERSION_REVISION = "CompatibleVersionRevision"
            const val SOFT_DEVICE_LOW_FIRMWARE_ID = "SoftDeviceLowFirmwareId"
            const val SOFT_DEVICE_HIGH_FIRMWARE_ID = "SoftDeviceHighFirmwareId"
            const val REQUIRED_APP_VERSION = "RequiredAppVersion"
        }
    }

    /**
     * Describes one field slice. A one-byte length is the default, which suits the single-byte
     * getters.
     */
    data class EmbedInfo(
        var name: String? = null,
        var address: Long? = null,
        var length: Int = 1,
        var supportVersion: FirmwareVersion = FirmwareVersion.MINIMUM
    )
}

/**
 * Classifies the unit type, then builds the matching subclass. The file is read and decrypted
 * inside that constructor.
 */
@Suppress("SwallowedException")
fun firmwareFileFromFilePath(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
): FirmwareFile {
    val fileType = getFirmwareFileType(unitType)
    return FirmwareFile.create(fileType, filePath, unitType, version)
}


/**
 * Checks run in order and the first match wins. A unit type matching UPDATENRF or FCR710P but none
 * of their inner patterns falls through to the MSP and DCAS checks. The MSP checks require the
 * whole string to match, while the earlier checks accept a match anywhere in it.
 */
internal fun getFirmwareFileType(unitType: String): FirmwareFileType {
    if (Regex(JA.Na).containsMatchIn(unitType)) {
        return FirmwareFileType.RENESAS
    } else if (BootLoaderGeneration.isBootLoaderFile(unitType)) {
        return FirmwareFileType.BOOT_PATCH
    } else if (Regex("UPDATENRF").containsMatchIn(unitType)) {
        // "Key" is tested first, so a key unit type becomes SOFT_DEVICE_KEY even if it also
        // matches the later patterns.
        if (Regex("Key").containsMatchIn(unitType)) {
            return FirmwareFileType.SOFT_DEVICE_KEY
        } else if (Regex(JA.Pa).containsMatchIn(unitType)) {
            return FirmwareFileType.BOOT_LOADER
        } else if (Regex(JA.Qa).containsMatchIn(unitType)) {
            return FirmwareFileType.SOFT_DEVICE
        } else if (Regex(JA.Oa).containsMatchIn(unitType)) {
            return FirmwareFileType.APPLICATION
        }
    } else if (Regex("FCR710P").containsMatchIn(unitType)) {
        if (Regex(JA.Pa).containsMatchIn(unitType)) {
            return FirmwareFileType.BOOT_LOADER
        } else if (Regex(JA.Oa).containsMatchIn(unitType)) {
            return FirmwareFileType.APPLICATION
        }
    }

    if (Regex(JA.HB).matches(unitType)) {
        return FirmwareFileType.MSP_IC_1
    } else if (Regex(JA.GB).matches(unitType)) {
        return FirmwareFileType.MSP_IC_2
    }

    // dcas
    val requiredUnitTypeDcasX = firmwareFileManager.requiredUnitTypeDcasX
    // DCASX when any configured entry occurs as a substring of unitType. A null list or no match
    // falls through to DCAS.
    if (requiredUnitTypeDcasX?.any { unitType.contains(it) } == true) {
        return FirmwareFileType.DCASX
    }

    return FirmwareFileType.DCAS
}
