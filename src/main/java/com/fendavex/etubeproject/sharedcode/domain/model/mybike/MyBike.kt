/*
 * Keeps one bike's identity, encrypted passkeys, unit list and sync state, and stores it as an
 * encrypted JSON file named bike.dat in a per-bike directory, with preset files in a presets
 * subdirectory beside it. The companion's create sets dirPath from the bike type and creation time
 * before saving, and loadByDirPath reads the file back. On connection, afterBikeConnect rebuilds
 * the unit list from the connected units, removes units no longer present through
 * deleteAndAddMyBikeUnits, adds or updates the rest through addOrUpdateMyBikeUnits, refreshes the
 * passkey and then updates the latest preset. Server calls go through the repository only when the
 * network is reachable, and a skipped or failed call usually marks the bike DIRTY so a later sync
 * can catch up. dirPath must be set before save, filePath or any preset method is used.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.api.ApiException
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.byteArrayToUtf8
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.getApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlin.text.chunked
import kotlin.text.isNotBlank
import kotlin.text.toUInt

/**
 * MyBike -マイバイク-
 */
@Serializable
class MyBike(
    var id: Int?,
    var userID: Int? = null,
    var nickname: String,
    var bleDeviceAddress: String? = null,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,// パワーメーターのPass Key。
    var units: List<MyBikeUnit>,
    var lastConnectedUnixMillis: Long = CommonDate.nowUnix(),
    var deletedUnixMillis: Long? = null,
    var image: String? = null,//image の名前
    var updateSeqNum: Long = 0,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    @Transient
    var type: MyBikeType = MyBikeType.MY_BIKE,
    @Transient
    var presets: List<Preset>? = null,
    override var syncStatus: SyncStatus
) : Syncable, CoroutineScope {

    /**
     * Coroutines launched with the bike as their CoroutineScope run on the dispatcher returned by
     * getMainLoopDispatcher.
     */
    override val coroutineContext: CoroutineContext = getMainLoopDispatcher()

    /** The same bike with another passkey (null leaves it out of what goes to the server). */
    fun copy(passkey: String? = this.passkey): MyBike = MyBike(
        id, userID, nickname, bleDeviceAddress, passkey, powerMeterPasskey, units, lastConnectedUnixMillis,
        deletedUnixMillis, image, updateSeqNum, createdAt, updatedAt, type, presets, syncStatus
    ).also { it.dirPath = dirPath }

    /**
     * Holds the file and directory names shared with the instance methods, plus the factory and
     * the loader that both set dirPath, which is not part of the JSON.
     */
    companion object {
        const val BLE_DETECTED_MILLIS = 5000// 5 seconds
        const val PRESETS_DIR_NAME = "presets"
        /**
         * The same name is written as a literal in loadByDirPath and in filePath, so all three
         * must stay equal.
         */
        const val BIKE_FILE_NAME = "bike.dat"
        const val LATEST_PRESET_FILE_NAME = "latest.dat"
        const val NICKNAME_MAX_LENGTH = 30

        /**
         * Directory is <bike-type directory>/<creation time as yyyyMMdd_HHmmss>. The bike file is
         * written first, then each preset in order. The first failed write returns NoDiscSpace,
         * and files written before it stay on disk.
         */
        suspend fun create(myBikeType: MyBikeType, bike: MyBike): CreateMyBikeResult {
            bike.dirPath = "${applicationDirectoryManager.getMyBikeDirPath(myBikeType)}/${makeDirName(bike.createdAt)}"

            // save returns false only when its free-space check fails, so that is the only case
            // reported here as no disc space.
            if (!bike.save()) return CreateMyBikeResult.NoDiscSpace

            // プリセットを一件ずつ保存し、失敗した時点で中断する
            bike.presets?.forEach {
                // Each createPreset call also prunes the directory to the three newest presets, so
                // a long preset list keeps only its newest three plus any whose server delete
                // failed.
                if (!bike.createPreset(it)) return CreateMyBikeResult.NoDiscSpace
            }

            // save already notified the repository; for MY_BIKE it is notified once more after the
            // presets are in place.
            if (myBikeType == MyBikeType.MY_BIKE) {
                repository.onChangeMyBikes()
            }
            return CreateMyBikeResult.Success(bike)
        }

        /**
         * Returns null and deletes bike.dat whenever the file cannot be decrypted or decoded, also
         * resetting repository.lastUpdateCount to 0, so the same broken file is not read again on
         * the next load.
         */
        fun loadByDirPath(dirPath: String): MyBike? {
            // Bikeファイルの単純読み込み
            val bikeFile = makeCommonFile(dirPath, "bike.dat")
            // The first read passes true as the second argument, and only a null result leads to
            // the plain one-argument read.
            val json =
                deps.decryptor.decryptAndReadFile(bikeFile.filePath, true) ?: deps.decryptor.decryptAndReadFile(
                    bikeFile.filePath
                )
            // Both reads returned null.
            if (json == null) {
                Log.exceptionLog("Failed to decrypt and read bikeFile: ${bikeFile.filePath}")
                bikeFile.delete()
                repository.lastUpdateCount = 0
                return null
            }
            // Bikeファイルのデコード
            try {
                // dirPath is @Transient, so it never comes from the JSON and is set from the
                // argument here.
                return Json.decodeFromString(serializer(), json).also { it.dirPath = dirPath }
            } catch (e: SerializationException) {
                e.printStackTrace()

                // デコードに失敗した場合はファイルをもう一度読み込んで再試行する
                try {
                    // The retry uses the one-argument read only. If that read returns null the
                    // method exits at once, without deleting the file or resetting the update
                    // count.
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
            // Reached after any decode failure that the retry did not recover from.
            Log.exceptionLog("Failed to decode bikeFile: ${bikeFile.filePath}")
            bikeFile.delete()
            repository.lastUpdateCount = 0
            return null
        }

        /**
         * Gives a 15-character name: eight date digits, an underscore and six time digits, taken
         * from the createdAt value.
         */
        fun makeDirName(createdAt: Long): String = CommonDate(createdAt).format("yyyyMMdd_HHmmss")
    }

    /**
     * Set by both create methods, by loadByDirPath and by copy. requireDirPath, and with it
     * filePath and save, throw while it is null.
     */
    @Transient
    var dirPath: String? = null

    // do not write in json
    @Transient
    var bleDetectedAt: Long? = null

    /**
     * Runtime-only name for the BLE device; it is not written to bike.dat.
     */
    @Transient
    var bleDeviceName: String? = null

    /**
     * Cached by fetchThumbImageUrl, which skips the request while this holds a value unless
     * forced.
     */
    @Transient
    var thumbImageUrl: String? = null

    // Puts the given unit first and keeps only the existing units it does not replace.
    private fun addOrReplaceUnit(myBikeUnit: MyBikeUnit) {
        // The new unit is placed at the head of the list, and the remaining existing units follow
        // in their old order.
        val tmpMyBikeUnits = mutableListOf(myBikeUnit)

        myBikeUnit.let {
            // Lever sync switches and batteries are replaced by category, so adding a battery
            // drops every existing battery: [oldBattery, du] plus newBattery gives [newBattery,
            // du]. The branch is picked by unitCategory, while the filter compares unit.category.
            when (it.unitCategory) {
                UnitCategory.LEVER_SYNC_SW -> {
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.unit.category == it.unit.category })
                    units = tmpMyBikeUnits
                }
                UnitCategory.BATTERY -> {
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.unit.category == it.unit.category })
                    units = tmpMyBikeUnits
                }
                else -> {
                    // Any other unit replaces only the existing entries for which isSameUnit is
                    // true.
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.isSameUnit(myBikeUnit) })
                    units = tmpMyBikeUnits
                }
            }
        }

    }

    /**
     * Returns true without a server call when the unit has no myBikeID. It returns false when
     * offline or when the call throws. On success the server's copy is merged back into the unit.
     * Callers treat false as a reason to mark the bike DIRTY.
     */
    private suspend fun addOrUpdateMyBikeUnitInDBIfNeeded(unit: MyBikeUnit, isUpdate: Boolean): Boolean {
        if(unit.myBikeID ==null) return true
        if (!repository.reachability.isNetworkConnected()) return false
        return try {
           val  newUnit = if (isUpdate) repository.updateMyBikeUnit(unit) else  repository.addMyBikeUnit(unit)
            unit.updateByServerUnit(newUnit)
            true
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            false
        }
    }

    /**
     * The result follows the server list in order and content. Local units missing from the server
     * are dropped, and a matching local unit is updated from the server copy instead of being
     * replaced by it.
     */
    private fun copyFromServerUnits(serverUnits: List<MyBikeUnit>) =
        serverUnits.map { unit ->
            val localUnit = units.firstOrNull { unit.isSameUnit(it) }
            localUnit?.copyFromServerUnit(unit) ?: unit
        }

    // Power meter units without a matching unit on the current bike are dropped.
    private fun copyPowerMeterBleDeviceAddressIfNeeded(serverUnits: List<MyBikeUnit>) =
        serverUnits.map { unit ->
            if (unit.unit is PowerMeterUnit) {
                // Power meters are matched by modelNo against the repository's current bike, not
                // against this bike, and they take that bike's power-meter BLE address.
                repository.currentBike?.myBikeUnits?.findByModelNo(unit.modelNo)?.copyFromServerUnit(unit)?.apply {
                    bleDeviceAddress = repository.currentBike?.powerMeterUnit?.bleDeviceAddress
                } ?: return@map null
            } else
                unit
        }.mapNotNull { it }

    /**
     * A null result means nothing was stored on the server: the bike has no id, the network is
     * down, it is an OTHER_BIKE, or the call threw. deleteAndAddMyBikeUnits then applies the
     * change locally instead.
     */
    private suspend fun deleteAndAddMyBikeUnitsInDBIfNeeded(
        deleteUnitIds: List<Int>,
        newUnits: List<MyBikeUnit>,
    ): List<MyBikeUnit>? {
        val myBikeId = id ?: return null
        if (!isNetworkConnected(repository.reachability)) return null
        if (type == MyBikeType.OTHER_BIKE) return null // その他の自転車は無視

        // The request carries both lists, so the deletion and the additions go to the server as a
        // single call.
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
        // Files that Preset.load cannot read are skipped and are not counted. latest.dat sits in
        // the same directory, so it takes part in the ranking.
        val presetsFile = CommonFile(presetsDirPath)
        val presets = presetsFile.listFiles()
            .mapNotNull { f ->
                Preset.load(f.filePath)
            }
        val ps = presets.sortedByDescending { it.updatedAt }

        // c is the position in newest-first order. With five presets, positions 0 to 2 are kept,
        // and positions 3 and 4 are deleted or marked DELETED.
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
            c++
        }

    }

    /**
     * Does not check dirPath; a null dirPath is written into the path as the text null.
     */
    private val presetsDirPath get() = "$dirPath/presets"
    /**
     * Makes every path built from filePath fail fast until create or loadByDirPath has set
     * dirPath.
     */
    private val requireDirPath: String get() = dirPath ?: throw IllegalArgumentException("保存する前にdirPathをセットして下さい")

    /**
     * For each connected unit, looks for a match in a working copy of the current units. A match
     * is removed from that copy, so each existing unit is reused at most once. The existing
     * instance is returned, not a copy, so changes made to it here also show in units. Unmatched
     * units get a new MyBikeUnit built by the factory that fits their kind.
     */
    private suspend fun makeNewBikeUnits(newUnits: List<UnitProtocol>): List<MyBikeUnit> {
        val workUnits = units.toMutableList()
        val bikeUnits = mutableListOf<MyBikeUnit>()
        var bikeUnit: MyBikeUnit?
        var unitProtocol: UnitProtocol?
        for(unit in newUnits) {
            unitProtocol = unit
            // The first match by isSameUnit wins. A second identical connected unit therefore
            // finds nothing and is created as a new unit.
            val index = workUnits.indexOfFirst { it.isSameUnit(unitProtocol) }
            if(index == -1) {
                // 新規追加されるユニットリスト
                bikeUnit = if(unitProtocol.isWirelessSwitch) MyBikeUnit.makeDcasWSwitchUnit(unitProtocol) else {
                    if(unitProtocol.category != UnitCategory.OTHER_COMPANY_PRODUCT) {
                        MyBikeUnit.fromUnit(unitProtocol)
                    } else {
                       MyBikeUnit.makeOtherCompanyProductUnit(unitProtocol)
                    }
                }
                // A factory that returns null leaves this connected unit out of the result.
                bikeUnit?.let { bikeUnits.add(it)}
            } else {
                // 既存ユニットリスト
                bikeUnit = workUnits.removeAt(index)
                // Existing units are revived and refreshed in place before they are returned.
                bikeUnit.run {
                    isDeleted = false // ソフト削除のリストへの移動を抜け出る
                    // An existing wireless switch that is not connected and has no wireless RDMU
                    // among the connected units leaves the run block before the add below. It is
                    // then missing from the result, although it was also removed from the working
                    // copy.
                    if(unitProtocol.isWirelessSwitch) {
                        // ワイヤレススイッチの場合、隣接するユニット（RDMU）のシリアルを格納する
                        if(unitProtocol.isConnected) {
                            // 接続中の場合は親ユニットのシリアルをクリアする
                            bikeUnit.clearParentSerial()
                        } else {
                            // Switch → RDMU
                            val rdmu = newUnits.firstOrNull { it is RDMUUnit && it is WirelessUnit }
                            // RDMUが見つからない場合はこのユニットを追加しない
                            if(rdmu == null) return@run
                            // Both serials come from the first connected unit that is both an
                            // RDMUUnit and a WirelessUnit.
                            bikeUnit.parentDcasSerialNO = "${rdmu.getDcasSerialNoWithCache()}"
                            bikeUnit.parentProductionSerialNO = rdmu.getProductSerialNoWithCache()
                        }
                    }

                    (unitProtocol as? DUUnit)?.let { duUnit ->
                        if(duUnit.canSetMaintenanceAlert) {
                            // アラート値と日付、走行距離を取得する
                            bikeUnit.maintenanceAlert = when(duUnit.maintenanceAlert) {
                                // The alert byte maps 0 to false and 1 to true; any other value
                                // stores null.
                                0.toByte() -> false
                                1.toByte() -> true
                                else -> null
                            }
                            // The date is stored as yyyy-MM-dd text and the distance as an Int;
                            // each stays null when the drive unit reports none.
                            bikeUnit.maintenanceAlertDate =
                                duUnit.maintenanceAlertDate?.format("yyyy-MM-dd")
                            bikeUnit.maintenanceAlertDistance = duUnit.maintenanceAlertDistance?.toInt()
                        }
                    }

                    // Only existing units that get this far end up in the returned list.
                    bikeUnits.add(bikeUnit)
                }
            }
        }

        return bikeUnits
    }

    /**
     * A preset flagged isLatest always goes to presets/latest.dat and overwrites the previous
     * latest; any other preset goes to presets/<fileName>.
     */
    private fun makePresetFilePath(preset: Preset): String {
        if (preset.isLatest) {
            return getLatestPresetFilePath()
        }
        return presetsDirPath + "/" + preset.fileName
    }

    // Stores the passkey as a hex string, AES-encrypting it with the app key unless it is already encrypted.
    private fun setPasskey(passkey: String?, isConnectingPowerMeter: Boolean = false, isEncrypted: Boolean = false) {
        // A null passkey leaves the field as it is. updatePasskey clears it first, so there a null
        // argument ends with no passkey stored.
        if (passkey == null) return

        // Plain text is encrypted with the app key, and each byte is turned to hex and joined with
        // no separator. decryptedPasskey reads it back two characters per byte. A value marked as
        // already encrypted, such as one copied from the server, is stored unchanged.
        val key = when(isEncrypted) {
            true -> passkey
            false -> getDeps().encryptor.encryptAes128(MobileConstants.APP_KEY, passkey.encodeToByteArray())
                .joinToString("") { it.toHex() }
        }

        // The flag picks the field: the bike's own passkey or the power meter's.
        when(isConnectingPowerMeter) {
            false -> this@MyBike.passkey = key
            true -> this@MyBike.powerMeterPasskey = key
        }
    }

    private fun toJson(): String = Json.encodeToString(serializer(), this)

    // Removes every existing power meter unit and adds the given one in its place
    suspend fun addOrReplacePowerMeterUnit(powerMeter: MyBikeUnit): Boolean {
        // Every unit whose unitType is POWER_METER is removed, so a bike with two power meters
        // ends up with only the given one.
        val powerMeterUnits = this.units.filter { it.unitType == MyBikeUnit.UnitType.POWER_METER }
        return deleteAndAddMyBikeUnits(powerMeterUnits, listOf(powerMeter))
    }

    /**
     * Units are processed in id order, and null ids sort first, so new units go before stored
     * ones. Each unit is placed at the head by addOrReplaceUnit, so the last one processed ends up
     * first. The return value reflects only the file save; server failures show up as DIRTY
     * instead.
     */
    suspend fun addOrUpdateMyBikeUnits(units: List<MyBikeUnit>): Boolean {
        units.sortedBy { it.id }.forEach {
            it.setMyBikeID(this.id)
            // A unit that already has an id is updated on the server; one without an id is added.
            val isMyBikeUnitUpdate = it.id != null
            // A unit that could not be stored marks the bike as needing a sync
            if (!addOrUpdateMyBikeUnitInDBIfNeeded(unit = it, isUpdate = isMyBikeUnitUpdate))
                this.syncStatus = SyncStatus.DIRTY

            // The local list is changed whatever the server outcome was.
            addOrReplaceUnit(it)
        }

        return save()
    }

    /**
     * マイバイク接続時処理
     */
    suspend fun afterBikeConnect(
            connectedUnits: List<UnitProtocol>
    ): Boolean {
        // Steps in order: build the new unit list, refresh firmware data, delete units that are
        // gone, add or update the rest, refresh the passkey and notify the server, then patch the
        // latest preset. A false from any local save stops the sequence.
        lastConnectedUnixMillis = CommonDate.nowUnix()
        // マイバイクに接続されたユニットのリストを更新
        val newUnits: MutableList<MyBikeUnit> = makeNewBikeUnits(connectedUnits).toMutableList()
        // パワーメータは常にマイバイクに追加する
        units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER }?.let {
            // Only the first power meter is carried over, and it is kept even though it is not
            // among the connected units.
            newUnits.add(it)
        }
        // Firmware version and serial are refreshed only on units whose allFWVersion is already
        // set. Because makeNewBikeUnits reuses the same instances, newUnits sees these changes
        // too.
        units.forEach { myBikeUnit ->
            connectedUnits.find { myBikeUnit.isSameUnit(it) }?.let {
                // FWバージョンや製造番号の変更による置き換え
                if (myBikeUnit.allFWVersion != null) {
                    val version = it.version.toString()
                    if (myBikeUnit.allFWVersion != version) {
                        myBikeUnit.allFWVersion = version
                    }
                    val serialNo = it.cachedProductSerialNo
                    if (myBikeUnit.productionSerialNO != serialNo) {
                        myBikeUnit.productionSerialNO = serialNo
                    }
                }
            }
        }
        // 新しい接続に無いユニットを削除
        val deleteUnits: MutableList<MyBikeUnit> = mutableListOf()
        // A unit is queued for deletion unless it is already soft-deleted, appears in newUnits by
        // contains, or is a satellite shifter.
        units.forEach {
            // 削除済み、新しい接続にあるもの、サテライトシフターは対象外
            if (it.isDeleted || newUnits.contains(it) || it.unit.isSatelliteShifter) {
                return@forEach
            }
            deleteUnits.add(it)
        }

        // 削除対象のユニットは接続状態のFlagを先にfalseとする
        deleteUnits.forEach {
            // The connected flag is cleared before deletion, so units that are kept as associated
            // units or stored locally are not left marked as connected.
            if (it.unit.isConnectedWirelessSwitch) {
                it.unit.isConnectedWirelessSwitch = false
            }
        }

        // Deletions run before additions, so replacement units are not removed again by the
        // deletion step.
        if (!deleteAndAddMyBikeUnits(deleteUnits)) return false
        // 新しいユニットで追加・更新する
        if (!addOrUpdateMyBikeUnits(newUnits)) return false

        try {
            // パスキーを更新
            bleDeviceAddress?.let {
                // The passkey comes from the user setting saved for this BLE address. With no
                // setting, updatePasskey(null) leaves the bike with no passkey.
                val userSetting = repository.userSettings.findByDeviceAddress(it)
                if (!updatePasskey(userSetting?.passkey())) return false
            }

            // サーバーにIDとパスキーを通知する
            if (repository.isPasskeyRegistToServerAgreed && isNetworkConnected(repository.reachability)) {
                // The bike goes to the server only with both consent and network. Errors here are
                // logged and do not stop the preset step.
                repository.updateMyBike(this)
            }
        } catch (t: Throwable) {
            Log.exceptionLog(t.message)
        }
        // The units are already saved at this point, yet a missing latest preset still makes the
        // call report false.
        val latestPreset = loadLatestPreset() ?: return false
        // A preset at or above this version already supports customising while unconnected, so it
        // is returned as is without patching.
        if (latestPreset.presetVersion >= Version.UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION) {
            return true
        }

        // プリセットの更新
        deleteUnits.forEach {
            // Settings of the units removed above are dropped from the preset before it is updated
            // with the connected units.
            latestPreset.removeUnitSetting(it.unit)
        }

        val createUnits = Units(connectedUnits)
        if (!latestPreset.update(createUnits)) return false
        // Tells the unit manager that the latest preset was changed during this connection.
        unitManager.setUpdatedPresetAfterConnect(true)

        return true
    }

    /**
     * Returns false when the bike has no power meter, and otherwise whatever the firmware update
     * item reports for it.
     */
    suspend fun canUpdatePowerMeterUnit(): Boolean {
        // return true if updatable version is found.
        this.powerMeterUnit?.let { unit ->
            return FirmwareUpdateItem
                .make(unit.unit).canUpdate
        }
        return false
    }

    /**
     * Overwrites the local fields with the server's, turning a null nickname into an empty string.
     * Units and presets are copied only when asked. Server passkeys are already encrypted and are
     * stored unchanged, and a null one keeps the local value. Each updatePasskey call can save the
     * file before createdAt, updatedAt and syncStatus below are copied.
     */
    fun copyFromServerData(serverMyBike: MyBikeData, withUnits: Boolean, withPresets: Boolean) {
        this.id = serverMyBike.id
        this.userID = serverMyBike.userID
        this.nickname = serverMyBike.nickname ?: ""

        if (withUnits) {
            // Matching local units keep their local-only data through copyFromServerUnits, while
            // units the server lacks are dropped.
            this.units = copyFromServerUnits(serverMyBike.units)
        }
        this.image = serverMyBike.image
        this.updateSeqNum = serverMyBike.updateSeqNum
        serverMyBike.passkey?.let { this.updatePasskey(it, isEncrypted = true) }
        serverMyBike.powerMeterPasskey?.let { this.updatePasskey(it, true, true) }
        this.createdAt = serverMyBike.createdAt
        this.updatedAt = serverMyBike.updatedAt
        // The bike now matches the server, so any DIRTY mark from earlier is cleared.
        this.syncStatus = SyncStatus.CLEAN

        if (withPresets) {
            this.presets = serverMyBike.presets
        }
    }

    /**
     * Uses the same directory naming as the companion create, but writes only bike.dat and the
     * empty presets directory, with no presets.
     */
    fun create(myBikeType: MyBikeType = type): Boolean {
        this.dirPath = "${getApplicationDirectoryManager().getMyBikeDirPath(myBikeType)}/${Companion.makeDirName(this.createdAt)}"
        return save()
    }

    /**
     * Sets the preset's filePath from makePresetFilePath before saving, then prunes older presets.
     * It returns false only when the preset file could not be written; the pruning result is not
     * reported.
     */
    suspend fun createPreset(preset: Preset): Boolean {
        val settingFilePath = makePresetFilePath(preset)
        val commonFile = CommonFile(settingFilePath)
        preset.filePath = commonFile.filePath
        val result = preset.save()
        if (!result) return false

        deleteOldPresetsIfNeeded()
        Log.debugLog("BikeSettings file saved: ${commonFile.filePath} - ${preset.toJson()}")
        return true
    }

    /**
     * Throws when dirPath was never set. The repository is notified even when the delete reports
     * failure.
     */
    fun delete(): Boolean {
        val result = CommonFile(this.dirPath!!)
            .delete()

        getRepository().onChangeMyBikes()
        return result
    }

    /**
     * Tries the server first. If it accepts, units becomes the server's returned list with local
     * fields copied in. Otherwise the deletions and additions are applied to the local list and a
     * MY_BIKE is marked DIRTY. Exceptions are logged, and the result is always that of the final
     * save.
     */
    suspend fun deleteAndAddMyBikeUnits(
        deleteUnits: List<MyBikeUnit>,
        newUnits: List<MyBikeUnit> = emptyList()
    ): Boolean {
        var deleteUnitsLocal = deleteUnits

        //
        // Associated units that are not wireless switches are kept out of the deletion.
        //
        val deleteUnitsFiltered = deleteUnits.mapNotNull {
            // Each unit to delete is looked up only within the deletion list itself.
            MyBikeUnits(deleteUnits).findMyBikeUnitAssociatedWithUnit(it.unit)
        }
        // Associated units that are not wireless switches are taken out of the ids sent to the
        // server.
        val dbUnits = deleteUnitsFiltered.filter { !it.unit.isWirelessSwitch }
        // Removal uses contains, so it depends on MyBikeUnit equality.
        deleteUnitsLocal = deleteUnitsLocal.filter { !dbUnits.contains(it) }

        //
        // Sort by id in descending order.
        //
        if (deleteUnitsLocal.size > 1) {
            // With one or no units there is nothing to reorder; otherwise the highest id goes
            // first.
            deleteUnitsLocal =
                deleteUnitsLocal.sortedByDescending { it.id }
        }

        try {
            // Units with no id were never stored on the server, so they add no id to the request.
            val deleteUnitIds = deleteUnitsLocal.mapNotNull { it.id }
            // A null result means the server step did not happen, and the local fallback below
            // runs instead.
            val copiedNewUnits = deleteAndAddMyBikeUnitsInDBIfNeeded(deleteUnitIds, newUnits)
            if (copiedNewUnits == null) {
                //
                // Delete
                //
                for (i in deleteUnits) {
                    // Locally, associated units are looked up in the whole bike, not just in the
                    // deletion list, and added to what gets removed.
                    myBikeUnits.findMyBikeUnitAssociatedWithUnit(i.unit)?.also {
                        deleteUnitsLocal =
                            deleteUnitsLocal.plus(it)
                    }
                }
                // A fixed copy for the filter below, taken after the associated units were
                // appended.
                val deleteUnitList = deleteUnitsLocal

                // Delete list in the member
                units = units.filter { !deleteUnitList.contains(it) }
                //
                // Add
                //
                for (i in newUnits) {
                    // New units are added one by one, each replacing same-unit or same-category
                    // entries as addOrReplaceUnit decides.
                    addOrReplaceUnit(i)
                }
                // Only a MY_BIKE is flagged for later sync; an OTHER_BIKE keeps its status.
                if (type == MyBikeType.MY_BIKE) {
                    syncStatus = SyncStatus.DIRTY
                }
            } else {
                // Copy the local fields onto the units returned from the DB.
                units = MyBikeUnits(
                    copiedNewUnits
                ).copyLocalField(newUnits)
            }
        } catch (e: Throwable) {
            // An exception stops the update partway, but the save below still runs.
            Log.exceptionLog(e.message)
        }
        return save()
    }

    /**
     * Named function with a different JVM name, so it does not clash on the JVM with the
     * property's generated getter.
     */
    @JvmName("getBleDeviceAddressValue")
    fun getBleDeviceAddress(): String? = bleDeviceAddress

    @JvmName("getBleDeviceNameValue")
    fun getBleDeviceName(): String? = bleDeviceName

    // The stored passkey is hex-encoded AES-128 ciphertext; a blank result falls back to "000000".
    val decryptedPasskey: String?
        get() = passkey?.let {
            // The hex text is parsed two characters per byte, so "0aff" gives the bytes 0x0a and
            // 0xff, the latter as -1 after toByte. The bytes are decrypted with the app key and
            // read as UTF-8. A blank result falls back to "000000", and a null passkey gives null.
            byteArrayToUtf8(
                deps.decryptor.decryptAes128(
                    MobileConstants.APP_KEY,
                    it.chunked(2).fold(ByteArray(0)) { acc, eHex -> acc + eHex.toUInt(16).toByte() }
                )
            ).takeIf { it.isNotBlank() } ?: "000000"
        }

    /**
     * Same decoding as decryptedPasskey, applied to the power meter's passkey.
     */
    val decryptedPowerMeterPasskey: String?
        get() = powerMeterPasskey?.let {
            byteArrayToUtf8(
                deps.decryptor.decryptAes128(
                    MobileConstants.APP_KEY,
                    it.chunked(2).fold(ByteArray(0)) { acc, eHex -> acc + eHex.toUInt(16).toByte() }
                )
            ).takeIf { it.isNotBlank() } ?: "000000"
        }

    /**
     * Same JVM renaming as the other getters here, so the property's own getter is unaffected.
     */
    @JvmName("getDeletedUnixMillisValue")
    fun getDeletedUnixMillis(): Long? = deletedUnixMillis

    @JvmName("getCreatedAtValue")
    fun getCreatedAt(): Long = createdAt

    @JvmName("getBleDetectedAtValue")
    fun getBleDetectedAt(): Long? = bleDetectedAt

    @JvmName("getDirPathValue")
    fun getDirPath(): String? = dirPath

    /**
     * Recomputed from createdAt. Once copyFromServerData changes createdAt, it can differ from the
     * last segment of dirPath.
     */
    val dirName: String get() = makeDirName(createdAt)
    /**
     * Throws IllegalArgumentException while dirPath is null.
     */
    val filePath: String get() = "$requireDirPath/bike.dat"

    /**
     * Needs both an id and a non-empty image. A null URL from the repository keeps the previous
     * value.
     */
    suspend fun fetchThumbImageUrl(force: Boolean = false) {
        if (thumbImageUrl != null && !force) return
        val id = id ?: return
        if (image.isNullOrEmpty()) return
        val url = repository.getMyBikeImageUrl(id, MyBikeImageSize.THUMB)
        if (url != null) {
            thumbImageUrl = url
        }
    }

    /**
     * Compares the persisted fields plus type, presets and syncStatus, but not dirPath or any
     * other runtime field. hashCode uses the same set, so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyBike) return false
        if (id != other.id) return false
        if (userID != other.userID) return false
        if (nickname != other.nickname) return false
        if (bleDeviceAddress != other.bleDeviceAddress) return false
        if (passkey != other.passkey) return false
        if (powerMeterPasskey != other.powerMeterPasskey) return false
        if (units != other.units) return false
        if (lastConnectedUnixMillis != other.lastConnectedUnixMillis) return false
        if (deletedUnixMillis != other.deletedUnixMillis) return false
        if (image != other.image) return false
        if (updateSeqNum != other.updateSeqNum) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (presets != other.presets) return false
        if (type != other.type) return false
        if (syncStatus != other.syncStatus) return false
        return true
    }

    /**
     * Builds a new wrapper on every access, so it is always current with units.
     */
    val myBikeUnits: MyBikeUnits
        get() = MyBikeUnits(units)

    /**
     * Matches on the runtime type of the unit, while other methods here select power meters by
     * unitType.
     */
    val powerMeterUnit: MyBikeUnit?
        get() = units.find { it.unit is PowerMeterUnit }

    val hasPowerMeter: Boolean
        get() = (powerMeterUnit != null)

    /**
     * Returns false when BLE or GPS is disabled or the bike was never seen. A bike seen exactly
     * 5000 ago still counts because the check is strictly greater; at 5001 it no longer does.
     */
    fun isBleDetected(): Boolean {
        if (BikeConnectionState.isBleOrGpsDisabled()) return false
        val detectedAt = bleDetectedAt ?: return false
        // A detection older than 5000 counts as no longer detected
        val expired = (CommonDate.nowUnix() - detectedAt) > 5000
        if (expired) return false

        return true
    }

    /**
     * Loads and returns all presets for the bike, optionally including deleted ones.
     * @param withDeleted Whether to include deleted presets (default: false)
     * @return Sorted list of presets (latest first)
     */
    fun loadAllPresets(withDeleted: Boolean = false): List<Preset> {
        // Unreadable files are skipped, and latest.dat is included because it lies in the same
        // directory. The deleted filter runs after sorting, so the order is kept.
        val dir = CommonFile(presetsDirPath)
        return dir.listFiles().mapNotNull { file ->
            Preset.load(file.filePath)
        }.sortedByDescending { it.updatedAt }
            .filter { withDeleted || !it.isDeleted }
    }

    /**
     * Loads and returns the latest preset for the bike if it exists.
     */
    fun loadLatestPreset(): Preset? {
        // Null when latest.dat is missing or cannot be loaded.
        return Preset.load(getLatestPresetFilePath())
    }

    /**
     * Loads and returns presets excluding the latest one.
     */
    fun loadPresetsWithoutLatest(): List<Preset> {
        // Deleted presets are left out as well, because loadAllPresets is called with its default.
        return loadAllPresets().filter { !it.isLatest }
    }

    /**
     * Gets the file path for the latest preset.
     */
    fun getLatestPresetFilePath(): String {
        return "${presetsDirPath}/latest.dat"
    }

    /**
     * Any change to these mutable fields changes the hash, so a bike should not be mutated while
     * it is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (bleDeviceAddress?.hashCode() ?: 0)
        result = 31 * result + (passkey?.hashCode() ?: 0)
        result = 31 * result + (powerMeterPasskey?.hashCode() ?: 0)
        result = 31 * result + units.hashCode()
        result = 31 * result + lastConnectedUnixMillis.hashCode()
        result = 31 * result + (deletedUnixMillis?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + updateSeqNum.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (presets?.hashCode() ?: 0)
        result = 31 * result + syncStatus.hashCode()
        return result
    }

    //------------------------------------------------------------------------------
    // Connect Bike unit
    //------------------------------------------------------------------------------
    /**
     * connect other bike units
     */
    suspend fun overrideBikeUnits(newUnits: Units): MyBike? {
        // Changes this same object in place rather than a copy. It replaces every unit except
        // power meters with the connected ones, then writes a new latest preset built from the
        // units' current settings. UnauthorizedException is rethrown; other API errors are logged,
        // and the method carries on.
        val myBike = this
        // Takes the address of the device the BLE manager is connected to right now.
        myBike.bleDeviceAddress = getBleManager().connectedDeviceAddress
        // keep power meters and only delete units beside a power meter
        val units = myBike.units.filterNot { it.unitType == MyBikeUnit.UnitType.POWER_METER }
        try {
            // Clears the stored passkey in memory; the save inside deleteAndAddMyBikeUnits below
            // writes the cleared value to disk.
            myBike.removePasskey()
            val newBikeUnits = MyBikeUnits.makeMyBikeConnectingUnits(newUnits)
            // A false here means the bike file could not be saved, so no preset is written.
            if (!deleteAndAddMyBikeUnits(units, newBikeUnits)) {
                return null
            }
        } catch (e: UnauthorizedException) {
            Log.exceptionLog(e)
            throw e
        } catch (e: ApiException) {
            Log.exceptionLog(e)
        }

        // 現在のバイクの設定値に応じたPresetを作成する
        val unitSettings = when (val result = BikeSettingsReader().read(newUnits)) {
            is BikeSettingsReader.ReadResult.Success -> result.unitSettings
            is BikeSettingsReader.ReadResult.Failed -> throw Exception("BikeSettingsReader failed: ${result.invalidDataUnitName}")
        }
        // isLatest sends the preset to latest.dat, replacing the previous latest preset. It starts
        // DIRTY until the server accepts it.
        val preset = Preset(
            myBikeID = myBike.id,
            setting = unitSettings.toMutableList(),
            isLatest = true,
            syncStatus = SyncStatus.DIRTY,
            appVersion = getRepository().appVersionString
        )
        // Server errors other than UnauthorizedException are logged, and the preset is still saved
        // locally as DIRTY.
        try {
            // A non-null result is the server's stored copy and is merged into the local preset.
            preset.createInDBIfNeeded()?.let {
                preset.copyFromServerData(it)
            }
        } catch (e: UnauthorizedException) {
            Log.exceptionLog(e)
            throw e
        } catch (e: ApiException) {
            Log.exceptionLog(e)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
        // The units were already saved, but a failed preset write still returns null.
        return if (createPreset(preset)) {
            myBike
        } else null
    }

    // reset passkey
    fun removePasskey(isConnectingPowerMeter: Boolean = false) {
        // Clears only one of the two passkeys, chosen by the flag, and does not save.
        if (isConnectingPowerMeter) {
            powerMeterPasskey = null
        } else {
            passkey = null
        }
    }

    /**
     * Removes the passkey; with removeFromServer the bike is then sent to the server (when the
     * network is reachable), so the server copy loses it too.
     */
    suspend fun removePasskey(isConnectingPowerMeter: Boolean = false, removeFromServer: Boolean) {
        // The cleared passkey is not saved to disk here; only the server call sends it.
        removePasskey(isConnectingPowerMeter)
        if (removeFromServer && isNetworkConnected(repository.reachability)) {
            repository.updateMyBike(this)
        }
    }


    //------------------------------------------------------------------------------
    // File save
    //------------------------------------------------------------------------------
    /**
     * 自身の情報を保存する
     */
    fun save(notifyChange: Boolean = true): Boolean {
        // The parent of the bike's directory is checked for free space, because the bike directory
        // may not exist until mkdirs. The requirement is the JSON length in characters. A false
        // return means the space check failed.
        val aFile = CommonFile(filePath)
        val json = toJson()

        if (aFile.parentFile.parentFile.freeSpace >= json.length) {
            aFile.parentFile.mkdirs()
            getDeps().encryptor.encryptAndWriteFile(json, aFile.filePath)
            Log.debugLog("Bike file saved: ${aFile.filePath}")
            // Creates the presets directory so later preset writes and listings find it.
            CommonFile(presetsDirPath).mkdir()
            // With notifyChange false, the file is written but the repository is not told.
            if (!notifyChange) {
                return true
            }
            getRepository().onChangeMyBikes()
            return true
        }
        return false
    }

    override fun toString(): String {
        return "MyBike(id=$id, userID=$userID, nickname=$nickname, bleDeviceAddress=$bleDeviceAddress, " +
            "passkey=$passkey, powerMeterPasskey=$powerMeterPasskey, units=$units, " +
            "lastConnectedUnixMillis=$lastConnectedUnixMillis, deletedUnixMillis=$deletedUnixMillis, " +
            "image=$image, updateSeqNum=$updateSeqNum, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "type=$type, presets=$presets, syncStatus=$syncStatus)"
    }

    /**
     * Yields the bare unit objects in the current order of units.
     */
    fun toUnits(): Units {
        return Units(myBikeUnits.map { it.unit })
    }

    // -----------------------------------
    // property
    // -----------------------------------
    var isServerResponse = false
    var currentVersion: String = ""
    @Transient
    var updateHandle: Job? = null
    var isUpdating: Boolean = false
    @Transient
    var uiUpdate: (() -> Unit)? = null
    @Transient
    var error: Throwable? = null
    var isSynced: Boolean = false

    var groupSetModel: String? = null

    /**
     * Removes "Di2" and then all spaces, so "AB Di2" becomes "AB"; no group set model gives an
     * empty string.
     */
    val modelName: String
        get() = groupSetModel?.replace("Di2", "")?.replace(" ", "")?.replace("E-TUBE PROJECT", "") ?: ""

    /**
     * -1 is the starting value, and it can only be changed from inside this class.
     */
    var latestLoadedIndex: Int = -1
        private set

    var pedalingMetrics: MutableList<PedalingMetrics>? = null
        private set

    @Transient
    private var updatedUnits: MutableList<Pair<Unit, UnitProtocol>> = mutableListOf()

    // -----------------------------------
    // funcs
    // -----------------------------------
    suspend fun updatableUnitCount(): Int {
        // Builds an update item for every unit and counts those that can update, leaving out the
        // POWER_METER category.
        val items = units.map { FirmwareUpdateItem.make(it.unit) }
        return items.filter { it.unit.category != UnitCategory.POWER_METER }
            .count { it.canUpdate }
    }

    /**
     * False when there is no latest preset as well as when its update fails.
     */
    suspend fun updateLatestPreset(units: Units): Boolean {
        val preset = loadLatestPreset()
        return preset?.update(units) ?: false
    }

    /**
     * @param isConnectingPowerMeter use the value to get the powerMeterUnit's setAllFWVersion.
     * As it is not currently connected to sync.
     * @param removeFromServer send the bike even when passkey registration to the server is not
     * agreed; the repository then leaves the passkey out, so the server copy holds none.
     */
    suspend fun updateMyBike(passkey: String?, isConnectingPowerMeter: Boolean = false, removeFromServer: Boolean = false) {
        // The power meter is only looked up when the passkey being set belongs to it.
        val powerMeterMyBikeUnit = if (isConnectingPowerMeter) {
            units.firstOrNull { it.unit is PowerMeterUnit }
        } else {
            null
        }

        if (powerMeterMyBikeUnit != null) {
            // Its firmware version is copied from the matching unit the unit manager reports as
            // connected; nothing changes if none matches.
            unitManager.connectedUnits.firstOrNull { unit ->
                powerMeterMyBikeUnit.isSameUnit(unit)
            }?.let {
                powerMeterMyBikeUnit.setAllFWVersion(it.version.toString())
            }
        }
        // The passkey is stored locally before the network checks, so it stays even when nothing
        // is sent.
        this.updatePasskey(passkey, isConnectingPowerMeter)
        val isConnected = isNetworkConnected(repository.reachability)
        if (!isConnected) {
            return
        }
        // Sends only with consent, unless removeFromServer forces the send.
        if (!repository.isPasskeyRegistToServerAgreed && !removeFromServer) {
            return
        }
        // network is available and passkey registration to the server is agreed
        repository.updateMyBike(this)
    }

    // region: Firmware

    suspend fun updateMyBikeWirelessSwitchFWVersion(unit: STSWUnit): Boolean {
        // Returns false when the switch is not on this bike or reports no version.
        val myBikeUnit = myBikeUnits.firstOrNull { it.isSameUnit(unit)} ?: return false
        val unitVersion = unit.version ?: return false
        myBikeUnit.setAllFWVersion("$unitVersion")
        // Offline, or after a failed server update, the bike is marked DIRTY so the version is
        // synced later.
        if (!isNetworkConnected(repository.reachability)) {
            this.syncStatus = SyncStatus.DIRTY
        } else {
            try {
                val updatedUnit = repository.updateMyBikeUnit(myBikeUnit)
                myBikeUnit.copyFromServerUnit(updatedUnit)
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                this.syncStatus = SyncStatus.DIRTY
            }
        }
        // The result reflects only the local file write.
        return save()
    }

    // endregion

    // region: Passkey

    fun updatePasskey(passkey: String?, isConnectingPowerMeter: Boolean = false, isEncrypted: Boolean = false): Boolean {
        // Clears the chosen passkey, then stores the new one, encrypting it unless isEncrypted.
        // The file is saved only when the repository has a current bike; otherwise the call
        // returns true with the change held in memory only.
        removePasskey(isConnectingPowerMeter = isConnectingPowerMeter)
        setPasskey(passkey = passkey, isConnectingPowerMeter = isConnectingPowerMeter, isEncrypted = isEncrypted)
        // Without a current bike there is nothing to save
        val currentBike = repository.currentBike ?: return true
        if (!save()) {
            return false
        }
        return true
    }

    // endregion

    // region: Preset

    suspend fun uploadLatestPreset() {
        // Returns quietly when offline, when there is no latest preset, or when that preset has no
        // bike id, so nothing is uploaded in those cases.
        if (!isNetworkConnected(repository.reachability)) {
            return
        }
        val latestPreset = loadLatestPreset() ?: return
        if (latestPreset.myBikeID == null) {
            return
        }
        try {
            // The server's copy replaces the local file: it gets the local file path and is saved
            // there. Any error is only logged.
            var latestPresetOnServer = repository.updatePreset(latestPreset)
            latestPreset.copyFromServerData(latestPresetOnServer)
            latestPresetOnServer.filePath = latestPreset.filePath
            latestPresetOnServer.save()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    // endregion

}
