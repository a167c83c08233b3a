package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems

/**
 * バッテリーのエラーログ。1レコードの保護フラグ・永久フラグの立っているビットごとに 1 件。
 */
data class BTErrorLog(
    override val year: Int,
    override val month: Int,
    override val day: Int,
    override val hour: Int,
    override val minute: Int,
    override val second: Int,
    override val errorId: ErrorId,
    override val errorLogFactor: List<Byte>,
    override val isVisible: Boolean,
    val protectRecordFactors: ProtectRecordFactors? = null,
    val eternalProtectiveRecordFactors: EternalProtectiveRecordFactors? = null,
) : ErrorLogInterface {

    companion object {
        private const val DATE_LENGTH = 6

        /**
         * bytes is one record of recordState.dataLength bytes: year (from 2000), month, day, hour,
         * minute, second, then the factors of the record. Without the error ID file, or with no
         * flag bit set, the record gives no entries.
         */
        fun fromErrorLogBytes(bytes: ByteArray, recordState: ErrorLogRecordState): List<BTErrorLog> {
            if (bytes.size < recordState.dataLength) return emptyList()
            val factor = bytes.drop(DATE_LENGTH)
            val protect = if (recordState == ErrorLogRecordState.PROTECT) ProtectRecordFactors.fromBytes(factor) else null
            val eternal = if (recordState == ErrorLogRecordState.ETERNAL) EternalProtectiveRecordFactors.fromBytes(factor) else null
            val flags = BTErrorIdFileInfo.loadErrorIdFile()?.info ?: return emptyList()

            // Each flag word is paired with the bit table that names its bits.
            val flagTables: List<Pair<Int, List<BTErrorIdInfo>>> = if (eternal != null) {
                listOf(
                    eternal.flagEternal to flags.flatMap { it.flagProtect3 },
                    eternal.flagProtect1 to flags.flatMap { it.flagProtect1 },
                    eternal.flagProtect2 to flags.flatMap { it.flagProtect2 },
                )
            } else {
                listOf(
                    protect!!.flagProtect1 to flags.flatMap { it.flagProtect1 },
                    protect.flagProtect2 to flags.flatMap { it.flagProtect2 },
                )
            }
            val isVisible = !ErrorLogInterface.isInvalidDataForBt(bytes)
            return flagTables.flatMap { (flag, table) ->
                table.filter { flag and (1 shl it.bitPosition) != 0 }.map { info ->
                    BTErrorLog(
                        year = bytes[0].toInt() and 0xFF,
                        month = bytes[1].toInt() and 0xFF,
                        day = bytes[2].toInt() and 0xFF,
                        hour = bytes[3].toInt() and 0xFF,
                        minute = bytes[4].toInt() and 0xFF,
                        second = bytes[5].toInt() and 0xFF,
                        errorId = ErrorId(info.errorId, info.errorCode),
                        errorLogFactor = factor,
                        isVisible = isVisible,
                        protectRecordFactors = protect,
                        eternalProtectiveRecordFactors = eternal,
                    )
                }
            }
        }

        /**
         * Downloads the error ID files again when a record could not be converted with fileName
         * (null when there is no file). Gives the update check when the files were downloaded, so
         * the caller can read the log again, or null when the download failed.
         */
        suspend fun updateCheck(fileName: String?): UpdateCheck? {
            Log.debugLog("error ID file could not convert the log: $fileName")
            val check = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), false)
            return if (check.reDownloadErrorIdFiles() == null) check else null
        }
    }
}
