package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.repository
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

@Serializable
class MyBike(
    var id: Int?,
    var userID: Int? = null,
    var nickname: String,
    var bleDeviceAddress: String? = null,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,
    var units: List<MyBikeUnit>,
    var lastConnectedUnixMillis: Long = 0L,
    var deletedUnixMillis: Long? = null,
    var image: String? = null,
    var updateSeqNum: Long = 0L,
    val createdAt: Long = CommonDate.currentMillis,
    var updatedAt: Long = CommonDate.currentMillis,
    var syncStatus: SyncStatus,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
    @Transient
    private val type: MyBikeType? = null,
    @Transient
    var presets: List<Preset>? = null,
) : Syncable, CoroutineScope {
    @Transient
    var dirPath: String? = null

    companion object {
        suspend fun create(myBikeType: MyBikeType, bike: MyBike): CreateMyBikeResult {
            // The directory name comes from createdAt at one-second resolution, so bikes created
            // in the same second get the same path.
            bike.dirPath = "${applicationDirectoryManager.getMyBikeDirPath(myBikeType)}/${makeDirName(bike.createdAt)}"

            // Any save failure is reported as NoDiscSpace, and presets already saved are kept when
            // a later one fails.
            if (!bike.save()) return CreateMyBikeResult.NoDiscSpace

            // プリセットを一件ずつ保存し、失敗した時点で中断する
            bike.presets?.forEach {
                if (!bike.createPreset(it)) return CreateMyBikeResult.NoDiscSpace
            }

            // Only MY_BIKE creations notify the repository.
            if (myBikeType == MyBikeType.MY_BIKE) {
                repository.onChangeMyBikes()
            }
            return CreateMyBikeResult.Success(bike)
        }

        fun loadByDirPath(dirPath: String): MyBike? {
            // Bikeファイルの単純読み込み
            val bikeFile = makeCommonFile(dirPath, "bike.dat")
            // Try the locked read first and fall back to a plain read, so json is null only when
            // both reads fail.
            val json =
                deps.decryptor.decryptAndReadFile(bikeFile.filePath, isLock = true) ?: deps.decryptor.decryptAndReadFile(
                    bikeFile.filePath
                )
            // An unreadable file is deleted and the last update count is reset to 0, so this bike
            // is not loaded again from this directory.
            if (json == null) {
                Log.exceptionLog("Failed to decrypt and read bikeFile: ${bikeFile.filePath}")
                bikeFile.delete()
                repository.setLastUpdateCount(0)
                return null
            }
            // Bikeファイルのデコード
            try {
                // dirPath is @Transient and never stored in bike.dat, so it is set from the
                // argument after decoding.
                return Json.decodeFromString(serializer(), json).also { it.dirPath = dirPath }
            } catch (e: SerializationException) {
                e.printStackTrace()

                // デコードに失敗した場合はファイルをもう一度読み込んで再試行する
                try {
                    // The retry reads the file again without the lock; if that read returns null,
                    // this returns null without deleting the file or resetting the count.
                    return Json.decodeFromString(serializer(), deps.decryptor.decryptAndReadFile(bikeFile.filePath) ?: return null).also {
                        it.dirPath = dirPath
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.exceptionLog("Failed to decode bikeFile: ${bikeFile.filePath}")
            bikeFile.delete()
            repository.setLastUpdateCount(0)
            return null
        }

        fun makeDirName(createdAt: Long): String = CommonDate(createdAt).format("yyyyMMdd_HHmmss")
    }
}
