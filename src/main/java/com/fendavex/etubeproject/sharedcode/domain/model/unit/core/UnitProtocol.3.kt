package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteArrayToAsciiString
import com.fendavex.etubeproject.sharedcode.getApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageFile
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt

abstract class UnitProtocol {

    open var isProductSerialNOReversed: Boolean = false

    private var version: FirmwareVersion? = null

    private var slotNo: Byte = 0

    private var genres: Genres? = null

    /**
     * Builds an 11-byte serial from two replies, with part 2's number falling back to part 1's.
     * Returns null if either reply is missing or the result has 0 or 0xFF bytes.
     */
    private suspend fun getProductSerialNo(slotNo: Byte, part: Byte): String? {
        val resultByteArray = ByteArray(11)

        var part1 = Companion.getProductSerialNo(slotNo, 0xA4.toByte(), part)
        val part2: ByteArray
        if (part1 != null) {
            // 取得できた場合は、部品2も同じ部品番号で取得
            part2 = Companion.getProductSerialNo(slotNo, 0xAC.toByte(), part) ?: return null
        } else {
            // 取得できなかった場合は、部品番号 1 で取得し直す
            part1 = Companion.getProductSerialNo(slotNo, 0xA4.toByte(), 1) ?: return null
            part2 = Companion.getProductSerialNo(slotNo, 0xAC.toByte(), 1) ?: return null
        }

        // Normal order puts part 1 (without its first byte) at the start and part 2 from offset 5.
        if (!isProductSerialNOReversed) {
            part1.copyInto(
                destination = resultByteArray,
                startIndex = 1
            )
            part2.copyInto(
                destination = resultByteArray,
                destinationOffset = 0x05
            )
        } else {
            // Reversed order puts part 2 first and part 1 (without its first byte) from offset 6.
            // copyInto throws if a part does not fit in the 11 bytes.
            part1.copyInto(
                destination = resultByteArray,
                destinationOffset = 0x06,
                startIndex = 1
            )
            part2.copyInto(
                destination = resultByteArray
            )
        }

        // Any position not filled by either part stays 0, so a short reply also ends up as null
        // here.
        if (resultByteArray.contains(-1)) return null
        if (resultByteArray.contains(0)) return null
        return resultByteArray.byteArrayToAsciiString()
    }

    private suspend fun getRequiredAppVersion(slotNo: Byte): Version? {
        val commandName = "PCA_SUPPORT_VER_GET"
        val command = UnitCommandSetting(
            slotNo, 50, 0xB4.toByte(), byteArrayOf(0)
        ).apply {
            this.commandName = commandName
            replyParamLength = 3
            // The success log is written below with the decoded version instead.
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }
        val r = getBleManager().sendReceiveUnitCommand(command)

        if (r.result != CommunicationResult.SUCCESS) {
            return null
        }

        val replyParameters = r.parameters ?: return null

        // Expects at least three reply bytes; fewer throws rather than returning null.
        val version = Version(replyParameters[0], replyParameters[1], replyParameters[2])
        EtubeDataLinksLog.receiveNormalResponseLog(
            slotNo,
            commandName,
            "version",
            version.toString()
        )
        return version
    }

    private fun getUnitImageFile(type: UnitImageType): CommonFile {
        val name = UnitImageFile.makeName(this.getUnitImageModelNo(), type)

        return makeCommonFile(getApplicationDirectoryManager().getUnitImageDirectoryPath(), name)
    }

    private fun isCompatibilitySupported(): Boolean {
        // Firmware support for the genre command is judged only from the stored version.
        val version = this.version ?: return false // バージョン未設定 → 互換性未対応
        if (version.isInvalid()) return false // 不正なバージョン → 互換性未対応
        // A result of zero or less means the unit's firmware is at or above the required version.
        val requiredVersion = CompatibilityConfig.requiredFirmwareVersion.compareTo(version)
        return requiredVersion <= 0
    }

    private suspend fun loadGenres(): Genres {
        return if (!isCompatibilitySupported()) {
            // 旧バージョンのファームウェア向けの動作
            this.getDefinedGenres()
        } else {
            // 新バージョンのファームウェア向けの動作
            loadGenresFromUnit()
        }
    }

    private suspend fun loadGenresFromUnit(): Genres {
        val command = UnitCommandSetting(
            slotNo, 1, 12, byteArrayOf(0)
        ).apply {
            commandName = "UNIT_GENRE_GET"
            replyParamLength = 4
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val result = getBleManager().sendReceiveUnitCommand(command)
        val genreParam = result.parameters

        if (result.result != CommunicationResult.SUCCESS
            || genreParam == null
        ) {
            // Failure yields Genres.INVALID, not the defined genres.
            return Genres.INVALID
        }

        // 先頭4バイトを逆順にして数値化
        val genreIntValue =
            byteArrayToInt(
                genreParam.copyOfRange(0, 4).reversed().toByteArray()
            )
        val genres = Genres.from(genreIntValue)
        EtubeDataLinksLog.receiveNormalResponseLog(
            slotNo,
            "UNIT_GENRE_GET",
            "genre",
            "$genres"
        )

        Log.debugLog(
            "Genre loaded: ${this.getModelNo()}: ${genres.singleValueBits()}"
        )
        return genres
    }
}
