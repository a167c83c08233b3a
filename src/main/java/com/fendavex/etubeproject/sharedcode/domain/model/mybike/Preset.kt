/*
 * Keeps one bike's per-unit settings as a serializable record, stores it as an encrypted JSON
 * file, and keeps it in step with a server repository. update(units) drives the main path: it
 * reads the live settings with BikeSettingsReader, merges them into the setting list through the
 * matcher objects, drops STSW settings that have neither id, marks the preset DIRTY, pushes it to
 * the server when a bike id and a network exist, copies back any server reply, and then writes the
 * file. load(filePath) goes the other way: it decrypts the file, or creates one when the file is
 * missing or cannot be read, then decodes the JSON and attaches the path. filePath is not
 * serialized, so it must be set before save() or delete(). isSameUnitGroup compares sorted switch
 * identity arrays built from the stored settings and from a set of units.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetType
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * isLatest has no default, so every construction must pass it. equals and hashCode are written out
 * below over these same constructor fields.
 */
@Serializable()
data class Preset(
    var id: Int? = null,
    var myBikeID: Int? = null,
    var name: String = "",
    var setting: MutableList<UnitSetting>? = ArrayList(),
    var isLatest: Boolean,
    var updateSeqNum: Long = 0L,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    var appVersion: String = "",
    override var syncStatus: SyncStatus = SyncStatus.CLEAN
) : Syncable {
    /**
     * Left out of the JSON, so a decoded preset has no path until load or make assigns one. save
     * and delete throw while it is null.
     */
    @Transient
    var filePath: String? = null

    /**
     * The app version that saved this preset, as getPresetVersion() gives it.
     */
    @get:JvmName("presetVersionValue")
    val presetVersion: Version
        get() = getPresetVersion()

    /** Fills the "DeviceName" setting values of the given unit setting with the connected device's name. */
    private fun getDeviceName(settingValue: UnitSetting?): List<SettingValue>? {
        // Returns null only when the argument itself is null, because settingValues is a non-null
        // list.
        val settingValues = settingValue?.settingValues ?: return null

        // filter builds a new list, but it holds the same SettingValue objects. The assignment
        // below therefore also rewrites the values still stored in the old setting.
        val list = settingValues.filter { value -> value.name == "DeviceName" }
        // The empty list is returned as is, and the caller treats it like null through
        // isNullOrEmpty.
        if (list.isEmpty()) {
            return list
        }

        list.forEach { value ->
            value.value = bleManager.deviceNameWithoutNullCharacter
        }

        return list
    }

    /** Returns an array of DCAS serials of the preset's units that have a wired switch. */
    private fun getPresetDcasSerialArray(): Array<String?> {
        // Wired switches only. Sorting means contentEquals in isSameUnitGroup does not depend on
        // the order of the stored list.
        val array = (setting ?: ArrayList())
            .filter { unit -> unit.unit.category.hasSwitch && !unit.unit.isWirelessSwitch }
            .sortedBy { unit -> unit.dcasId }
            .map { setting -> setting.dcasId }
            .toTypedArray()

        return array
    }

    /**
     * Wireless switches only, with duplicate ids collapsed after sorting, so two stored settings
     * with the same wireless id count once.
     */
    private fun getPresetDcasWIDArray(): Array<String?> {
        val tSetting = setting ?: emptyList()
        return tSetting.filter { it.unit.category.hasSwitch && it.unit.isWirelessSwitch }
            .sortedBy { it.dcasWId }
            .map { it.dcasWId }
            .distinct()
            .toTypedArray()
    }

    /**
     * Returns an empty array when there is no setting list or when toUnits yields null. Otherwise
     * it uses the same filter and sort as the unit side, so both arrays are built alike.
     */
    private fun getPresetModelNoArray(): Array<String> {
        val tSetting = setting ?: return arrayOf()
        val units = tSetting.map { it.unit }.toUnits() ?: return arrayOf()
        return getUnitModelNoArray(units)
    }

    /**
     * requireNotNull throws IllegalArgumentException with the message when filePath is null. That
     * makes the !! below unreachable on null.
     */
    private fun getRequireFilePath(): String {
        requireNotNull(filePath) { "保存する前にfilePathをセットして下さい" }
        return filePath!!
    }

    /**
     * Unit-side counterpart of getPresetDcasSerialArray: wired switches, sorted by serialNo, then
     * turned into strings.
     */
    private fun getUnitDcasSerialArray(units: Units): Array<String> {
        return units.filter { it.category.hasSwitch && !it.isWirelessSwitch }
            .sortedBy { it.serialNo }
            .map { it.serialNo.toString() }
            .toTypedArray()
    }

    /**
     * DCAS対応スイッチのWIDリストを取得する
     */
    private fun getUnitDcasWIDArray(units: Units): Array<String?> {
        // Each wireless switch's id is derived from its cached product serial and then sorted.
        // Unlike the preset side, duplicates are not removed here.
        return units.filter { it.category.hasSwitch && it.isWirelessSwitch }
            .map { DcasWId.createInstance(it.cachedProductSerialNo ?: "").dcasWId }
            .sortedBy { it }
            .toTypedArray()
    }

    /**
     * スイッチユニットの型番リストを作成する
     */
    private fun getUnitModelNoArray(units: Units): Array<String> {
        // Takes every switch-capable unit, wired and wireless, so the model list covers both
        // kinds.
        return units.filter { it.category.hasSwitch }
            .sortedBy { it.serialNo }
            .map { it.modelNo }
            .toTypedArray()
    }

    /**
     * Chooses the matcher by preset type: a wireless switch, a wired switch, or any other
     * category.
     */
    private fun indexOfUnitSetting(unit: UnitProtocol): Int? {
        return when (PresetType.fromUnit(unit)) {
            PresetType.SWITCH -> {
                if (unit.isWirelessSwitch) {
                    // The wireless id is derived once here, before the search, rather than once
                    // per compared setting.
                    val wIdStr = DcasWId.createInstance(unit.cachedProductSerialNo ?: "").dcasWId
                    // The first match wins, and null means no setting list or no match.
                    setting?.indexOfFirstOrNull(WirelessSwitchSettingMatcher(wIdStr, unit) as (UnitSetting) -> Boolean)
                } else {
                    setting?.indexOfFirstOrNull(SwitchDcasIdSettingMatcher(unit) as (UnitSetting) -> Boolean)
                }
            }

            else -> setting?.indexOfFirstOrNull(SameCategorySettingMatcher(unit) as (UnitSetting) -> Boolean)
        }
    }

    /**
     * Each incoming setting either replaces the first existing one it matches or is appended. A
     * later incoming setting can therefore match one appended earlier in the same call.
     */
    private fun mergeUnitSettings(unitSettings: List<UnitSetting>) {
        if (setting == null) {
            setting = mutableListOf()
        }
        unitSettings.forEach { newSetting ->
            val isSwitchUnit = newSetting.unit is SwitchUnit
            // The matcher is chosen by the runtime type of the incoming setting's lazily resolved
            // unit.
            val index = if (isSwitchUnit) {
                // Switch units share a model number, so they are also matched by DCAS id or DCAS wireless id
                setting?.indexOfFirstOrNull(SameSwitchSettingMatcher(newSetting) as (UnitSetting) -> Boolean)
            } else {
                // Only the first match is replaced.
                setting?.indexOfFirstOrNull(SameModelSettingMatcher(newSetting) as (UnitSetting) -> Boolean)
            }
            // A null index covers both an empty list and no match, so the incoming setting is
            // appended.
            if (index == null) {
                // add new if no matching setting exists
                setting?.add(newSetting)
            } else {
                // Keep the etube device name
                setting?.get(index)?.let {
                    // getDeviceName writes the current BLE device name into the old setting's
                    // DeviceName values, and those values are then appended. Example: old values
                    // [DeviceName, A] and new values [B, C] give [B, C, DeviceName]. A DeviceName
                    // already in the new values is kept as well.
                    val etubeDevice = getDeviceName(it)
                    if (!etubeDevice.isNullOrEmpty()) {
                        newSetting.apply {
                            settingValues = settingValues + etubeDevice
                        }
                    }
                }
                // replace the old one by the index
                setting?.set(index, newSetting)
            }
        }
    }

    /**
     * Removes STSW unit settings that have neither a DCAS id nor a DCAS wireless id.
     * */
    private fun removeInvalidSwitchUnitSetting() {
        // removeAll with a predicate edits the list in place. It is a no-op when setting is null.
        setting?.apply {
            removeAll(InvalidSwitchSettingFilter() as (UnitSetting) -> Boolean)
        }
    }

    /**
     * SerializedName is a Gson annotation, so the capitalised keys apply only to Gson. kotlinx
     * serialization uses the property names.
     */
    @Serializable
    data class Info(
        @SerializedName("DisplayName")
        var displayName: String = "",
        @SerializedName("TimeStamp")
        var timeStamp: String? = null,
        @SerializedName("Description1")
        var description1: String = "",
        @SerializedName("Description2")
        var description2: String = "",
        @SerializedName("CreatedModelNo")
        var createdModelNo: String = "",
        @SerializedName("CreatedSetNo")
        var createdSetNo: String = "",
        @SerializedName("CreatedModelYear")
        var createdModelYear: String = "",
        @SerializedName("FileVersion")
        var fileVersion: String = "",
        @SerializedName("HashCode")
        var hashCode: String = ""
    )

    /**
     * 각 Unit의 설정값
     */
    @Serializable
    data class UnitSetting(
        val modelNo: String,
        val firmwareVersion: String,
        val dcasId: String? = null,
        val dcasWId: String? = null,
        val unitCategory: Int? = null,
        var settingValues: List<SettingValue> = emptyList(),
    ) {
        // Resolved on first access; not part of the serialized form
        val unit: UnitProtocol by lazy(UnitSettingUnitProvider(this) as () -> UnitProtocol)

        /**
         * Resolves the unit from the stored category, using 0 when the category is null, and the
         * model number through the SmartSync provider.
         */
        companion object {
            @JvmStatic
            fun unitOfSetting(setting: UnitSetting): UnitProtocol =
                UnitProviderFactoryImpl.SmartSync()
                    .unitProvider
                    .getUnit(
                        category = setting.unitCategory ?: 0,
                        modelNo = setting.modelNo
                    )
        }
    }

    /**
     * Overwrites every constructor field and marks the preset CLEAN, while filePath is kept. The
     * setting list reference is shared with serverPreset, not copied.
     */
    fun copyFromServerData(serverPreset: Preset) {
        id = serverPreset.id
        myBikeID = serverPreset.myBikeID
        name = serverPreset.name
        setting = serverPreset.setting
        isLatest = serverPreset.isLatest
        updateSeqNum = serverPreset.updateSeqNum
        createdAt = serverPreset.createdAt
        updatedAt = serverPreset.updatedAt
        appVersion = serverPreset.appVersion
        syncStatus = SyncStatus.CLEAN
    }

    /**
     * Create this Preset in the repository if it belongs to a bike.
     * Returns the created preset, or null if it has no bike.
     */
    suspend fun createInDBIfNeeded(): Preset?{
        // Nothing is created without a bike id. Otherwise this returns whatever createPreset
        // returns.
        myBikeID?.let {
            return getRepository().createPreset(this)
        }

        return null
    }

    /**
     * Delete the preset's CommonFile
     *
     * @return if delete was success
     */
    fun delete(): Boolean{
        // Throws through getRequireFilePath when filePath is unset. The return value is whatever
        // CommonFile.delete reports.
        return CommonFile(getRequireFilePath()).delete()
    }

    /**
     * Delete actual Preset from remote server
     * Returns true if deleted or never existed on server.
     * Returns false if there is no network connection and no delete was done.
     */
    suspend fun deleteInDBIfNeeded(): Boolean{
        // The network is only checked when both id and myBikeID are set. A preset missing either
        // returns true without contacting the server.
        id?.let { presetId ->
            myBikeID?.let { presetsBikeId ->
                if(isNetworkConnected(getRepository().reachability)){
                    // The result of deletePreset is not inspected, and exceptions from it
                    // propagate to the caller.
                    getRepository().deletePreset(presetsBikeId, presetId)
                }else{
                    return false //Return false. No delete was done on server
                }
            }
        }
        return true //Return true. Deleted or never existed on server
    }

    /**
     * Returns null when the preset has no setting list or no setting matching the unit. Otherwise
     * it returns that setting's values.
     */
    fun findSettingValues(unit: UnitProtocol): List<SettingValue>? {

        // An index of -1 means the preset has no setting for this unit
        val index = indexOfUnitSetting(unit).let {
            if (it == -1) return null
            it
        } ?: return null
        return setting?.get(index)?.let {
            return it.settingValues
        } ?: return null
    }

    /**
     * Flattens the disabled values of all settings into one list, in setting order. The list is
     * empty when setting is null.
     */
    fun getDisabledSettingValues(): List<SettingValue> {
        val list = mutableListOf<SettingValue>()
        setting?.let { settings ->
            settings.forEach { unitSetting ->
                val disabledValues =
                    unitSetting.settingValues.filter { settingValue -> !settingValue.isEnabled }
                list.addAll(disabledValues)
            }
        }
        return list
    }

    /**
     * Named from createdAt in the yyyyMMdd_HHmmss pattern plus ".dat". Two presets created in the
     * same second get the same name.
     */
    val fileName: String get() {
        val createdAt = CommonDate(createdAt)
        val createdAtFormated = createdAt.format("yyyyMMdd_HHmmss")

        return "$createdAtFormated.dat"
    }

    /**
     * True as soon as any value in any setting is not applied. False for a null or empty list.
     */
    fun getHasNotAppliedSettingValue(): Boolean {
        setting?.let { preset ->
            preset.forEach { presetSetting ->
                if (presetSetting.settingValues.any { settingValue -> !settingValue.isApplied }) {
                    return true
                }
            }
            return false
        } ?: return false
    }

    /**
     * An empty appVersion falls back to version 0.0.0, so callers always get a Version.
     */
    fun getPresetVersion(): Version {
        return if (appVersion.isNotEmpty())
            Version(appVersion)
        else
            Version(0, 0, 0)
    }

    /**
     * Returns the first setting whose unitCategory equals the value. Settings with a null category
     * never match.
     */
    fun getUnitSetting(value: Int): UnitSetting?
    {
        return setting?.firstOrNull { presetSetting -> presetSetting.unitCategory == value }
    }

    /**
     * Compares the same fields in the same order as hashCode. filePath and the lazy unit play no
     * part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preset) return false

        if (id != other.id) return false
        if (myBikeID != other.myBikeID) return false
        if (name != other.name) return false
        // List equality compares the UnitSetting data-class fields element by element, including
        // settingValues.
        if (setting != other.setting) return false
        if (isLatest != other.isLatest) return false
        if (updateSeqNum != other.updateSeqNum) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (appVersion != other.appVersion) return false
        if (syncStatus != other.syncStatus) return false

        return true
    }

    /**
     * Standard 31-multiplier combination; a null id, myBikeID or setting contributes 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (myBikeID?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (setting?.hashCode() ?: 0)
        result = 31 * result + isLatest.hashCode()
        result = 31 * result + updateSeqNum.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + syncStatus.hashCode()
        return result
    }

    /**
     * All three arrays must match in content and order. Example: stored wired switches with
     * dcasIds "1" and "2", and units with serials 2 and 1, both sort to ["1","2"] and match.
     */
    fun isSameUnitGroup(units: Units): Boolean {
        val presetDcasWIDArray = getPresetDcasWIDArray()
        val unitDcasWIDArray = getUnitDcasWIDArray(units)

        val presetDcasSerialArray = getPresetDcasSerialArray()
        val unitDcasSerialArray = getUnitDcasSerialArray(units)

        val presetUnitsNoArray = getPresetModelNoArray()
        val unitUnitsNoArray = getUnitModelNoArray(units)

        return presetDcasWIDArray.contentEquals(unitDcasWIDArray) &&
                presetDcasSerialArray.contentEquals(unitDcasSerialArray) &&
                presetUnitsNoArray.contentEquals(unitUnitsNoArray)
    }

    /**
     * Replaces each value list with a filtered copy, leaving only enabled values.
     */
    fun removeDisabledSettings() {
        setting?.forEach { presetSetting ->
            presetSetting.settingValues = presetSetting.settingValues.filter { value -> value.isEnabled }
        }
    }

    /**
     * Returns without change when no setting matches the unit. Only the first match is removed.
     */
    public fun removeUnitSetting(unit: UnitProtocol) {
        val removeIndex = indexOfUnitSetting(unit) ?: return
        val settings = setting ?: return
        settings.removeAt(removeIndex)
    }

    /**
     * データを暗号化してファイルに保存する
     * 空き容量が足りない場合は false
     */
    public fun save(): Boolean {
        // Throws when filePath is unset, so a preset from make or load is required.
        val file = CommonFile(getRequireFilePath())
        val folderPath = file.parentFile
        // The parent folder is created first, so freeSpace is read from an existing directory.
        folderPath.mkdirs()
        val json = this.toJson()
        // Compares the JSON length in characters against the folder's free space. The size of the
        // encrypted output is not measured.
        val hasSpace = folderPath.freeSpace >= json.length
        if (!hasSpace) {
            return false
        }

        // Returns true once the encryptor has been called. No result is read back from the write.
        deps.encryptor.encryptAndWriteFile(json, filePath = file.filePath)
        return true
    }

    public fun toJson(): String {
        val json = Json
        return json.encodeToString(Preset.serializer(), this)
    }

    /**
     * Timestamps are turned into ISO 8601 strings via millisToIso8601. The setting list is passed
     * by reference.
     */
    public fun toPresetForApiCommunication(): PresetForApiCommunication {
        return PresetForApiCommunication(
            id = id,
            myBikeId = myBikeID,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.millisToIso8601(createdAt),
            updatedAt = CommonDate.millisToIso8601(updatedAt),
            appVersion = appVersion,
            syncStatus = syncStatus
        )
    }

    override fun toString(): String {
        return "Preset(id=$id, myBikeID=$myBikeID, name=$name, setting=$setting, isLatest=$isLatest, updateSeqNum=$updateSeqNum, createdAt=$createdAt, updatedAt=$updatedAt, appVersion=$appVersion, syncStatus=$syncStatus)"
    }

    // ******************************
    //                              *
    //           UNIT               *
    //                              *
    // ******************************

    public suspend fun update(units: Units): Boolean {
        // A Failed read is logged with the unit name and leaves the preset unchanged.
        val bikeSettingsReader = BikeSettingsReader()
        when (val read =  bikeSettingsReader.read(units)) {
            is BikeSettingsReader.ReadResult.Failed -> {
                Log.exceptionLog("updateLatestSettings failed: ${read.invalidDataUnitName}")
                return false
            }
            is BikeSettingsReader.ReadResult.Success -> {
                // Merge comes before the STSW cleanup, so incoming settings without ids are also
                // removed.
                this.mergeUnitSettings(unitSettings = read.unitSettings)

                removeInvalidSwitchUnitSetting()

                // DIRTY is set before the server call, so the file saved below records the pending
                // change when no server reply arrives. copyFromServerData resets it to CLEAN.
                syncStatus = SyncStatus.DIRTY
                appVersion = repository.appVersionString
                val serverData = updateInDBIfNeeded()
                if (serverData != null) {
                    copyFromServerData(serverData)
                }
                // The result reflects only the file write. A missing or failed server update does
                // not make update return false.
                return save()
            }
        }
    }

    /**
     * Returns null when there is no bike id, when there is no network, or when updatePreset
     * throws, in which case the error is logged. Callers cannot tell these cases apart.
     */
    public suspend fun updateInDBIfNeeded(): Preset? {
        val myBikeID = this.myBikeID
        if (myBikeID == null) {
            return null
        }

        if (isNetworkConnected(repository.reachability).not()) { return null }
        return try {
            repository.updatePreset(this)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    companion object {
        @JvmStatic
        fun matchesWirelessSwitch(wIdStr: String?, unit: UnitProtocol, it: UnitSetting): Boolean =
            // A wireless switch matches on its derived WID or on its serial number as DCAS ID.
            (it.dcasWId != null && it.dcasWId == wIdStr) ||
                (it.dcasId != null && it.dcasId == unit.serialNo.toString())

        /**
         * Wired-switch match: the stored DCAS id must equal the unit's serial number as a string.
         */
        @JvmStatic
        fun matchesSwitchDcasId(unit: UnitProtocol, it: UnitSetting): Boolean = it.dcasId == unit.serialNo.toString()

        /**
         * Category match compares the stored setting's resolved unit category with the live unit's
         * category.
         */
        @JvmStatic
        fun matchesCategory(unit: UnitProtocol, it: UnitSetting): Boolean = it.unit.category == unit.category

        /**
         * True only for STSW units that have neither id, which removeInvalidSwitchUnitSetting then
         * drops.
         */
        @JvmStatic
        fun isInvalidSwitchSetting(it: UnitSetting): Boolean =
            it.unit is STSWUnit && it.dcasId == null && it.dcasWId == null

        /**
         * The model number must match first. An equal non-null dcasId then matches. Otherwise,
         * when the existing setting has a wireless id, the wireless ids decide. Example: existing
         * (model "A", dcasId null, dcasWId "X") and new (model "A", dcasId null, dcasWId "X")
         * match.
         */
        @JvmStatic
        fun isSameSwitchSetting(newSetting: UnitSetting, existingSetting: UnitSetting): Boolean =
            existingSetting.modelNo == newSetting.modelNo &&
                    when {
                        existingSetting.dcasId != null &&
                                existingSetting.dcasId == newSetting.dcasId -> true
                        existingSetting.dcasWId != null ->
                            existingSetting.dcasWId == newSetting.dcasWId

                        else -> false
                    }

        @JvmStatic
        fun isSameModelSetting(newSetting: UnitSetting, it: UnitSetting): Boolean =
            // Non-switch units match on model number alone, and two null model numbers also
            // match.
            it.modelNo == newSetting.modelNo

        /**
         * Load the preset file
         * @param filePath
         * If file exits, decode and return the Preset. If file is invalid, return null.
         * If file does not exist, create a preset file, and return the Preset object.
         */
        fun load(filePath: String): Preset? {
            // Try to read the preset file
            val file = CommonFile(filePath)
            // A missing file is not an error: a new preset file is written and its JSON is decoded
            // below.
            val exist = file.exists()
            var decodedString: String?
            if (!exist) {
                Log.exceptionLog("Preset file not found: ${file.filePath}")
                // Preset file is not found, generate one, return Preset object instead of null
                decodedString = make(filePath)
            } else {
                // decrypt and read the preset file
                decodedString = deps.decryptor.decryptAndReadFile(file.filePath, true)
                    ?: deps.decryptor.decryptAndReadFile(file.filePath)
                // Remove the expected characters; anything left over means the content has to be read again
                val remaining = if (decodedString != null) {
                    // Strips printable ASCII, the yen sign, '|' and line breaks. Any other
                    // character left over triggers a second read using the decryptor's
                    // one-argument form.
                    Regex("[a-zA-Z0-9!-/:-@\u00a5\\[-`{-~\r\n|\n|\r]").replace(decodedString, "")
                } else {
                    null
                }
                if (remaining != null && remaining.isNotBlank()) {
                    decodedString = deps.decryptor.decryptAndReadFile(file.filePath)
                }
                // This is still null only when both reads failed. The unreadable file is deleted
                // and replaced by a new one.
                if (decodedString == null) {
                    Log.exceptionLog("Failed to encrypt and read preset file: ${file.filePath}")
                    file.delete()
                    // Cannot read the preset file, generate one, return Preset object instead of null
                    decodedString = make(filePath)
                }
            }

            try {
                // The default Json rejects unknown keys, so a file with extra fields throws here
                // and is deleted below.
                val result = Json.decodeFromString<Preset>(decodedString)
                result.filePath = filePath
                return result
            } catch (exception: SerializationException) {
                exception.printStackTrace()
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }

            // Reached only after one of the two caught exceptions. Any other exception propagates
            // without deleting the file.
            file.delete()
            return null
        }

        /**
         * The category comes from the unit spec. Both ids are filled for switch units, and dcasId
         * is null when serialNo is null.
         */
        fun makeUnitSetting(unit: UnitProtocol, settings: List<SettingValue>): UnitSetting {
            val unitCategory = unit.spec.category.value
            val (dcasId: String?, dcasWId: String?) =
                if (unit is SwitchUnit || unit.category.hasSwitch) {
                    val productId = unit.cachedProductSerialNo ?: ""
                    unit.serialNo?.toString() to DcasWId.createInstance(productId).dcasWId
                } else {
                    null to null
                }
            return UnitSetting(
                unit.modelNo,
                unit.version.toString(),
                dcasId,
                dcasWId,
                unitCategory,
                settings
            )
        }

        /**
         * Writes a new, empty, DIRTY preset that is marked latest. The result of save is ignored,
         * so the JSON is returned even when the write was skipped for lack of space.
         */
        private fun make(filePath: String): String {
            val preset = Preset(isLatest = true, syncStatus = SyncStatus.DIRTY).apply {
                this.filePath = filePath
            }
            preset.save()
            return preset.toJson()
        }
    }
}
