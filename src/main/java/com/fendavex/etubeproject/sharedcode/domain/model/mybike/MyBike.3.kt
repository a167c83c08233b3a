package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
class MyBike : Syncable, CoroutineScope {

    var id: Int? = null
    var type: MyBikeType = MyBikeType.OTHER_BIKE
    private var dirPath: String? = null

    /**
     * Returns null without calling the server when the bike has no id, the network is down, or it
     * is OTHER_BIKE; a failed request is logged and also returns null, so callers cannot tell
     * these cases apart.
     */
    private suspend fun deleteAndAddMyBikeUnitsInDBIfNeeded(
        deleteUnitIds: List<Int>,
        newUnits: List<MyBikeUnit>,
    ): List<MyBikeUnit>? {
        val myBikeId = id ?: return null
        if (!isNetworkConnected(repository.reachability)) return null
        if (type == MyBikeType.OTHER_BIKE) return null // その他の自転車は無視

        val request = MyBikeUnitsDeleteAndAddRequest.make(deleteUnitIds, newUnits)
        return try {
            repository.deleteAndAddMyBikeUnits(myBikeId, request)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    // 新しい順に3つを残し、それ以外のプリセットをDBと端末から消去する
    // DBから削除できたら端末からも削除し、できなければ DELETED ステータスにして保存する
    private suspend fun deleteOldPresetsIfNeeded() {
        val presetsFile = CommonFile(presetsDirPath)
        // Files that Preset.load cannot read are dropped here, so they never count toward the
        // three kept and are never deleted.
        val presets = presetsFile.listFiles()
            .mapNotNull { f ->
                Preset.load(f.filePath)
            }
        // Sorted newest first, so the first three are kept; with five presets, the two oldest are
        // handled.
        val ps = presets.sortedByDescending { it.updatedAt }

        var c = 0
        ps.forEach { preset ->
            if (c >= 3) { // 最新の3つは消さない
                if (preset.deleteInDBIfNeeded()) {
                    // DBから削除できたので、プリセットのファイルを消す
                    val file = makeCommonFile(presetsDirPath, preset.fileName)
                    file.delete()
                } else {
                    // 失敗したので、deleteフラグを立てて保存しておく
                    preset.syncStatus = SyncStatus.DELETED
                    preset.save()
                }
            }
            // Counts every preset, including the kept ones.
            c++
        }

    }

    private val presetsDirPath get() = "$dirPath/presets"
    private val requireDirPath: String get() = dirPath ?: throw IllegalArgumentException("保存する前にdirPathをセットして下さい")


}
