/*
 * Keeps the locally stored bikes and presets in step with the server and refreshes the bike skin
 * images. execute is the entry point. It chooses a full sync, an incremental sync or no sync,
 * based on the stored lastUpdateCount and lastSyncTime, the server's sync state and any pending
 * local edits. incrementalSync fetches a chunk and merges bikes into local storage, records the
 * new count and time, and uploads bike changes. It then merges and uploads presets, and downloads
 * skins only on a full sync. createMyBikeIfNeeded separately pushes or pulls the one bike named by
 * the repository's move query.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.sync

import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDirectory
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository

/**
 * アカウントデータをローカルとクラウド（サーバー）で同期する
 *
 * 1.バイクデータ同期（マイバイク、プリセット）
 * 2.BikeSkin準備（バイク画像を端末に準備）
 *
 */
class AccountDataSync(
    val repository: DataRepository,
    val myBikeDirectory: MyBikeDirectory
) {

    //region BikeSkinのダウンロード
    private suspend fun downloadBikeSkins() {
        // Fetching before deleting means a null list returns early and leaves the existing skin
        // directory untouched.
        val dataList = repository.getBikeSkinList(MyBikeImageSize.THUMB) ?: return
        // A null or empty path also returns early, so the delete below only runs on a non-empty
        // path.
        val dirPath = applicationDirectoryManager.getBikeSkinDirPath()?.takeIf { it.isNotEmpty() } ?: return
        // The whole directory is removed before the new list is stored and each entry is passed to
        // BikeSkin.create.
        CommonFile(dirPath).delete()
        repository.bikeSkins = dataList
        // An empty list still replaces the stored list and leaves the directory deleted.
        if (repository.bikeSkins.isEmpty()) return
        repository.bikeSkins.forEach {
            BikeSkin.create(it)
        }
    }
    //endregion

    //region フル同期
    private suspend fun fullSync() {
        // Passing 0 is what marks a full sync: incrementalSync also downloads bike skins only when
        // its count is 0.
        incrementalSync(0)
    }
    //endregion

    //region 差分同期（ローカル/サーバーが変更された共通処理）
    private suspend fun incrementalSync(lastUpdateCount: Long) {
        val syncChunk = repository.getSyncChunk(lastUpdateCount)
        val myBikeChanges = incrementalSyncMyBikes(syncChunk)
        // These values are stored before any upload runs, so an exception from sendMyBikeChanges
        // leaves the new count and time already recorded.
        repository.lastUpdateCount = syncChunk.updateCount // サーバーと同期完了時にUpdateCountを更新
        repository.lastSyncTime = CommonDate.nowUnix() // サーバーと同期完了時に同期時刻を更新
        // Bike uploads run before the preset merge because creating a bike rewrites its presets'
        // myBikeID to the server-assigned id.
        sendMyBikeChanges(myBikeChanges)
        // Presets are loaded once the new bikes have their server ids.
        val presetChanges = incrementalSyncPresets(syncChunk)
        sendPresetChanges(presetChanges)
        // Any non-zero count returns here; on that path execute downloads skins itself before
        // calling this method.
        if (lastUpdateCount != 0L) return
        downloadBikeSkins()
    }
    //endregion

    //region 差分同期（マイバイクの同期タスク）
    private fun incrementalSyncMyBikes(syncChunk: SyncChunk): List<MyBike> {
        // サーバーデータ
        val serverMyBikes = syncChunk.myBikes

        // ローカルデータ
        val isIncludeDeleted = true
        // Deleted bikes are included so their deletions can be sent to the server.
        val localMyBikes = myBikeDirectory.loadAllBikes(isIncludeDeleted)

        // アップロード対象データ（削除）
        val uploadTargetMyBikes = localMyBikes.filter { it.isDeleted }.toMutableList()

        // ローカルデータ（削除済を除く）
        val uploadTargetMyBikes2 = localMyBikes.filter { !it.isDeleted }.toMutableList()

        // サーバーに無くローカルのみに存在するデータ：非ダーティは削除、ダーティは追加のアップロード対象にする
        uploadTargetMyBikes2
            .filter { !syncChunk.myBikeIds.contains(it.id) }
            .forEach {
                // A clean bike that is absent from the chunk's id list is deleted locally. It is
                // also removed from the working list, so the server loop below cannot match it.
                if (!it.isDirty) {
                    it.delete()
                    uploadTargetMyBikes2.remove(it)
                } else {
                    // With a null id, the server loop cannot match this bike, and
                    // sendMyBikeChanges takes its create branch for it.
                    it.id = null // 新規追加としてアップロードするためidをクリア
                    uploadTargetMyBikes.add(it)
                }
            }

        // サーバー/ローカル両存在時の同期処理、およびサーバー単独存在データの同期処理
        serverMyBikes.forEach { serverMyBike ->
            val localMyBike = uploadTargetMyBikes2.find { it.id == serverMyBike.id }
                ?: run {
                // return@forEach skips to the next server bike, like continue.
                serverMyBike.toMyBike().create() // ローカルに存在しなければ追加
                return@forEach
            }
            // Local wins only if it is dirty and newer. For example, dirty local updatedAt 200
            // against server 150 is uploaded. Dirty local 100 against server 150 falls to the next
            // check, where server seq 5 above local seq 3 copies the server data in.
            if (localMyBike.isDirty && localMyBike.updatedAt > serverMyBike.updatedAt) {
                // ダーティ、かつ新しいローカルデータはアップロード対象
                uploadTargetMyBikes.add(localMyBike)
            } else if (serverMyBike.updateSeqNum > localMyBike.updateSeqNum){
                // サーバー側で更新されたデータはローカルに反映
                localMyBike.copyFromServerData(serverMyBike, false, true)
                localMyBike.save()
            }
        }
        // The list holds local deletions, dirty bikes missing from the server and newer dirty
        // local copies.
        return uploadTargetMyBikes.toList()
    }
    //endregion

    //region 差分同期（プリセットの同期タスク）
    private suspend fun incrementalSyncPresets(syncChunk: SyncChunk): List<Preset> {
        // サーバーデータ
        val serverPresets = syncChunk.presets

        // ローカルデータ（全マイバイクのプリセットを1つのリストにまとめる）
        val myBikes = myBikeDirectory.loadAllBikes(false)
        // Bikes are loaded with isIncludeDeleted false, so presets belonging to deleted bikes are
        // not gathered here.
        val localPresets =  myBikes.map { bike ->
            // マイバイク単位で存在するプリセットをリスト化
            bike.loadAllPresets(true)
        }.flatten()

        // アップロード対象データ（削除）
        val uploadTargetPresets =  localPresets.filter { it.isDeleted }.toMutableList()

        // ローカルデータ（削除済を除く）
        val uploadTargetPresets2 = localPresets.filter { !it.isDeleted }.toMutableList()

        // サーバーに無くローカルのみに存在するデータ：非ダーティは削除、ダーティは追加のアップロード対象にする
        uploadTargetPresets2
            .filter { !syncChunk.presetIds.contains(it.id) }
            .forEach {
                // Same rule as for bikes: a clean preset missing from presetIds is deleted, and a
                // dirty one is cleared of its id and queued as new.
                if (!it.isDirty) {
                    it.delete()
                    uploadTargetPresets2.remove(it)
                } else {
                    it.id = null // 新規追加としてアップロードするためidをクリア
                    uploadTargetPresets.add(it)
                }
            }

        // サーバー/ローカル両存在時の同期処理、およびサーバー単独存在データの同期処理
        serverPresets.forEach { serverPreset ->
            val localPreset = uploadTargetPresets2.find { it.id == serverPreset.id }
            // If the owning bike is not among the non-deleted local bikes, the createPreset calls
            // below do nothing.
            val myBike = myBikes.find { it.id == serverPreset.myBikeID }
            if (localPreset != null) {
                // Unlike bikes, a dirty local preset always wins, with no timestamp comparison.
                if (localPreset.isDirty) {
                    // ダーティなローカルデータはアップロード対象
                    uploadTargetPresets.add(localPreset)
                } else if (serverPreset.updateSeqNum > localPreset.updateSeqNum) {
                    // A non-latest server preset is saved directly and keeps the local file path.
                    // A latest one is created through its bike instead.
                    if (!serverPreset.isLatest) {
                        // サーバー側で更新されたデータはローカルのファイルパスを引き継いで保存
                        serverPreset.filePath = localPreset.filePath
                        serverPreset.save()
                    } else {
                        // 最新プリセットはマイバイクに作成
                        myBike?.createPreset(serverPreset)
                    }
                }
            } else {
                // A preset that exists only on the server is created under its bike.
                myBike?.createPreset(serverPreset)
            }
        }
        return uploadTargetPresets.toList()
    }
    //endregion

    //region 差分同期（マイバイク×サーバー側への変更同期タスク）
    private suspend fun sendMyBikeChanges(changes: List<MyBike>) {
        // Every exception is rethrown, so one failing bike stops the remaining ones and propagates
        // out of incrementalSync before presets are synced.
        changes.forEach {
            try {
                if (!it.isDeleted) {
                    // A null id means the bike is new. It is created on the server, the response
                    // is copied in, and the method moves to the next bike.
                    val myBikeID = it.id ?: run {
                        // 無ければ追加
                        repository.createMyBike(it)
                            .let { updatedData ->
                                it.copyFromServerData(updatedData, false, false)
                                it.save()
                                // Presets are re-pointed to the new server id so the later preset
                                // merge and sendPresetChanges use it.
                                it.loadAllPresets(true).forEach { preset -> preset.myBikeID = it.id; preset.save() }
                            }
                        return@forEach
                    }
                    // 更新処理（送信済の付番ユニットをマージ）
                    repository.updateMyBike(it)
                        .let { data ->
                            // サーバーの付番ユニットリストを取得
                            data.units = repository.getMyBikeUnits(myBikeID)

                            // A server unit matches on the same id, the same dcasSerialNO, or the
                            // same modelNo when it is not a SwitchUnit; the first match wins. For
                            // example, a local unit with a null id whose serial equals server unit
                            // 12's gets id 12 and is updated rather than added.
                            val units = it.units.map { unit ->
                                val foundUnit = data.units.firstOrNull { famUnit ->
                                    famUnit.id == unit.id
                                            || famUnit.dcasSerialNO == unit.dcasSerialNO
                                            || (famUnit.modelNo == unit.modelNo && famUnit.unit !is SwitchUnit)
                                }
                                if (foundUnit != null) {
                                    foundUnit.id?.let { id ->
                                        unit.id = id
                                    }
                                }
                                if (unit.id != null) {
                                    repository.updateMyBikeUnit(unit)
                                } else {
                                    repository.addMyBikeUnit(unit)
                                }
                            }

                            // The server bike's units are merged with the results of the update
                            // and add calls before being copied back locally.
                            data.units = data.toMyBike().myBikeUnits.mergeMyBikeUnits(units)

                            it.copyFromServerData(data, false, false)
                            it.save()
                        }
                } else {
                    // サーバー送信済みの付番がある場合は削除
                    it.id?.let { id ->
                        repository.deleteMyBike(id)
                    }

                    // ローカルのマイバイクを削除
                    it.delete()
                }
            } catch (e: BadRequestException) {
                // Bad requests and other errors are logged and rethrown, while
                // UnauthorizedException is rethrown without logging.
                Log.exceptionLog(e.message)
                throw e
            } catch (e: UnauthorizedException) {
                // セッション無しはそのまま再送出
                throw e
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                throw e
            }
        }
    }
    //endregion 差分同期（マイバイク×サーバー側への変更同期タスク）

    //region 差分同期（プリセット×サーバー側への変更同期タスク）
    private suspend fun sendPresetChanges(changes: List<Preset>) {
        // Unlike bike uploads, preset errors are only logged, so a failing preset does not stop
        // the others or the sync.
        changes.forEach {
            try {
                if (!it.isDeleted) {
                    // An existing id means update, a missing id means create; either response is
                    // copied back and saved.
                    val updatedData = it.id?.let { _ ->
                        // 送信済（サーバーに存在）の場合は更新
                        repository.updatePreset(it)
                    } ?: run {
                        // 送信前（サーバーに存在しない）の場合は追加
                        repository.createPreset(it)
                    }
                    it.copyFromServerData(updatedData)
                    it.save()
                } else {
                    // The server delete needs both the preset id and the bike id. The local delete
                    // happens whether or not a server call was made.
                    val myBikeID = it.id?.let { _ ->
                        // 送信済（サーバーに存在）の場合
                        it.myBikeID
                    }

                    it.id?.let { presetId ->
                        myBikeID?.let { bikeId ->
                            // 送信済（サーバーに存在）の場合はサーバーから削除
                            repository.deletePreset(bikeId, presetId)
                        }
                    }

                    // ローカルのプリセットを削除
                    it.delete()
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
            }
        }
    }
    //endregion

    //region 移動クエリで指定されたマイバイクの作成・更新処理
    suspend fun createMyBikeIfNeeded() {
        // Without a move query or a bike id, nothing happens.
        val deepLinkInfo = repository.moveQueryItems ?: return
        // 対象マイバイク取得
        val moveMyBikeId = deepLinkInfo.moveMyBikeId?.toInt() ?: return
        // Local bikes are reloaded into repository.myBikes before the lookup, with an empty list
        // when there is no directory.
        repository.myBikes = applicationDirectoryManager.getMyBikeDirectory()?.loadAllBikes() ?: listOf()
        repository.findMyBikeByMyBikeId(moveMyBikeId)
            ?.let { myBike ->
                try {
                    // The update and unit matching mirror sendMyBikeChanges, but errors are not
                    // rethrown. Unauthorized goes to applicationController, and anything else is
                    // logged.
                    repository.updateMyBike(myBike)
                        .let { data ->
                            val dataId = data.id ?: return
                            data.units = repository.getMyBikeUnits(dataId)

                            val units = myBike.units.map { unit ->
                                val foundUnit = data.units.firstOrNull { famUnit ->
                                    famUnit.id == unit.id
                                            || famUnit.dcasSerialNO == unit.dcasSerialNO
                                            || (famUnit.modelNo == unit.modelNo && famUnit.unit !is SwitchUnit)
                                }
                                if (foundUnit != null) {
                                    foundUnit.id?.let { id ->
                                        unit.id = id
                                    }
                                }
                                if (unit.id != null) {
                                    repository.updateMyBikeUnit(unit)
                                } else {
                                    repository.addMyBikeUnit(unit)
                                }
                            }

                            data.units = data.toMyBike().myBikeUnits.mergeMyBikeUnits(units)

                            myBike.copyFromServerData(data, false, false)
                            myBike.save()
                        }
                } catch (e: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                } catch (e: Throwable) {
                    Log.exceptionLog(e.message)
                }
            } ?: run {
            // ローカルに対象マイバイクがなければサーバーから取得して作成
            try {
                // A bike missing locally is fetched by id and created locally.
                repository.getMyBike(moveMyBikeId)
                    .let {
                        it.toMyBike().create()
                    }
            } catch(e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
            }
        }
    }
    //endregion

    //region メイン処理
    suspend fun execute() {
        // Without a stored count or sync time, a full sync runs.
        val lastUpdateCount = repository.lastUpdateCount ?: run {
            // 同期履歴なし（フル同期）
            fullSync()
            return
        }
        val lastSyncTime = repository.lastSyncTime ?: run {
            // 同期履歴なし（フル同期）
            fullSync()
            return
        }
        val syncState = repository.getSyncState()
        val fullSyncBefore = syncState.fullSyncBefore

        // This chunk is used only to test for pending uploads. Calling incrementalSyncMyBikes here
        // already deletes clean local-only bikes, saves newer server copies and creates
        // server-only bikes.
        val syncChunk = repository.getSyncChunk(lastUpdateCount)

        // アップロード対象のローカルデータが存在する場合はフル同期へ
        // A preset edited or deleted here is pending too, though the chunk holds no server change of it.
        if (incrementalSyncMyBikes(syncChunk).isNotEmpty() ||
            myBikeDirectory.loadAllBikes(false).any { bike -> bike.loadAllPresets(true).any { it.isDirty || it.isDeleted } }
        ) {
            // Pending local bike or preset changes force a full sync, which fetches a fresh chunk
            // from count 0.
            fullSync()
            return
        }

        // fullSyncBeforeが前回同期時刻より新しい場合はフル同期へ
        fullSyncBefore?.let {
            // For example, fullSyncBefore 1700 against lastSyncTime 1600 forces a full sync.
            if (it > lastSyncTime) {
                fullSync()
                return
            }
        }

        // BikeSkinを再取得
        downloadBikeSkins()

        // updateCountに変化がない場合は同期を行わない
        if (syncState.updateCount == lastUpdateCount) return

        // ローカル/サーバーが変更された共通処理
        incrementalSync(lastUpdateCount)
    }
    //endregion
}
