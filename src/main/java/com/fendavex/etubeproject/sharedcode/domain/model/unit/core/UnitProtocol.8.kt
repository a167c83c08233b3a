package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.masterFuncsFromByteArray
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.SWEN600LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN600RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.getBleManager

abstract class UnitProtocol {
    // マスター機能取得
    suspend fun getMasterFuncs(slotNo: Byte): MasterFuncs {
        val commandName = "UNIT_KEY_FUNC_GET"
        val command = UnitCommandSetting(
            slotNo,
            1,
            36,
            byteArrayOf(0)
        )
        command.commandName = commandName
        // The reply is expected to carry four parameter bytes, which are parsed into the master
        // functions.
        command.replyParamLength = 4
        // Success is not logged by the send step; the parsed value is logged below instead, so
        // each successful reply is logged once.
        command.removeLogOutputTimings(CommunicationResult.SUCCESS)
        val unitCommandReply =
            getBleManager().sendReceiveUnitCommand(command)

        // レスポンスを確認

        if (unitCommandReply.result != CommunicationResult.SUCCESS) {
            // Failures are reported as INVALID rather than thrown, so callers must check for it.
            return MasterFuncs.INVALID
        }

        val byteArray = unitCommandReply.parameters ?: return MasterFuncs.INVALID

        // Starting from INVALID means a parse exception also returns INVALID, and only a parsed
        // value is logged.
        var obj = MasterFuncs.INVALID
        try {
            obj = masterFuncsFromByteArray(byteArray)

            EtubeDataLinksLog.receiveNormalResponseLog(
                slotNo,
                commandName,
                "master_func",
                obj.toString()
            )
        } catch (e: Exception) {
            Log.exceptionLog(e)
        }
        return obj
    }

    open var modelDiscriminationParams: ByteArray?

    open val needToCheckVoltage: Boolean

    open var maxRdPosition: Int

    open var maxConnectCount: Long

    open var minimumBootloaderGenerationNo: BootloaderGenerationType

    // ユニットマイナーカテゴリ
    open var minorCategory: UnitMinorCategory?

    // ユニット型番
    abstract val modelNo: String

    // ユニット名
    open val name: String
        get() = modelNo

    // ユニット型番(詳細な型番も省略)
    val moreAbbreviatedModelNo: String
        get() = when (this) {
            is SWEN600LUnit -> modelNo
            is SWEN600RUnit -> modelNo
            else -> modelNo
                .removeSuffix("-L")
                .removeSuffix("-R")
                .removeSuffix("-GS")
                .removeSuffix("-SS")
                .removeSuffix("-SGS")
                .removeSuffix("-TRK")
        }

    /****************************
     * ジャンル初期化
     ****************************/
    private var genres: Genres

    /*
    * ユニットイメージ処理
    * */
    // ユニットイメージデータを取得
    suspend fun getOrDownloadUnitImageFile(type: UnitImageType): CommonFile {
        val unitImageFile = getUnitImageFile(type)
        if (unitImageFile.exists()) {
            return unitImageFile
        }
        // The file is looked up again after the download, and that result is returned as is.
        downloadUnitImage(type)
        return getUnitImageFile(type)
    }

    // ジャンルを取得
    suspend fun getOrLoadGenres(): Genres {
        // INVALID marks "not loaded yet", so if loadGenres returns INVALID the load is tried again
        // on the next call.
        if (genres == Genres.INVALID) {
            genres = loadGenres()
        }
        return genres
    }
}
